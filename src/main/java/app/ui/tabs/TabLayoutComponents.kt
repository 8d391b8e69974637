/*
 * Holds the tab-row composables, written in the compiler's lowered form. Each function opens a
 * restart group and builds a dirty bitmask from its changed flags. It runs its body only when
 * shouldExecute allows and otherwise skips to the group end. It then registers a restart block
 * with its arguments so it can be recomposed. TabRow builds a tab slot and an indicator slot and
 * passes them to SubcomposeTabLayout. That function remembers a TabMeasureLambda measure policy
 * and lays out through a subcompose layout. TabIndicator draws the indicator drawable at full
 * width, modified by the selected tab's position.
 */
package app.ui.tabs

import common.lambdas.AnimatedValues
import common.lambdas.AnimationSpec2
import common.lambdas.Easing
import com.md.mcdonalds.gomcdo.R
import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdaFactory
import indicators.IndicatorModifierLambda
import layout.ContentScales
import layout.SubcomposeLayouts
import androidx.compose.runtime.Composer
import scopes.TabLayoutRestartLambda
import ui.layout.SizeModifiers
import tabindicator.TabIndicatorRestartLambda
import ui.list.ListItemsContent
import app.compose.ComposeCallAdapter
import tabslots.SelectedTabLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.ui3.DrawableResources

object TabLayoutComponents {
    @JvmField
    val indicatorAnimationSpec: AnimationSpec2<Float> = AnimatedValues.tween(250, 2, Easing.standard)

    @JvmStatic
    fun SubcomposeTabLayout(
        tabsContent: ComposableLambda,
        indicatorContent: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-749466697)
        val modifier = Modifier
        // Each parameter has a two-bit slot: 2 and 4 for the modifier, 16 and 32 for tabsContent,
        // 128 and 256 for indicatorContent. The higher bit means changed and the lower bit means
        // unchanged. A slot that the caller already filled in changed is kept as given.
        var dirty = if ((changed and 6) == 0)
            (if (impl.changed(modifier)) 4 else 2) or changed
        else
            changed
        if ((changed and 48) == 0) dirty =
            dirty or
                    if (impl.changedInstance(tabsContent)) 32 else 16
        if ((changed and 384) == 0) dirty =
            dirty or
                    if (impl.changedInstance(indicatorContent)) 256 else 128
        // 147 covers bit 0 and the three "unchanged" bits. The body can skip only when all three
        // slots read unchanged (146) and bit 0 is clear.
        if (impl.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // The policy is rebuilt when either content slot reads exactly changed (32 or 256); a
            // change to the modifier alone keeps the old policy.
            val invalid = (if ((dirty and 112) == 32) 1 else 0) or (if ((dirty and 896) != 256) 0 else 1)
            var measurePolicy = impl.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, as on the first composition,
            // so a policy is always created then.
            if (invalid != 0 || measurePolicy === Composer.Empty) {
                measurePolicy = TabMeasureLambda(
                    tabsContent,
                    indicatorContent
                )
                impl.updateRememberedValue(measurePolicy)
            }
            // dirty and 14 forwards only the modifier's slot bits.
            SubcomposeLayouts.layout(
                modifier,
                measurePolicy as Function2<Any?, Any?, Any?>,
                impl,
                dirty and 14,
                0
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        // The restart block replays with the caller's original changed value, not with dirty.
        if (scope != null) scope.block = TabLayoutRestartLambda(
            tabsContent,
            indicatorContent,
            changed
        )
    }

    @JvmStatic
    fun TabRow(
        items: ArrayList<*>,
        selectedTab: Int,
        modifier: Modifier,
        onTabSelected: Function1<Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(570644465)
        var appliedModifier = modifier
        // Unlike the other functions, the caller's bits are ORed in without checking whether a
        // slot is already filled, and the modifier slot gets a constant 384 instead of a
        // comparison.
        val dirty = (if (impl.changedInstance(items)) 4 else 2) or
                changed or
                (if (impl.changedInt(selectedTab)) 32 else 16) or
                384 or
                (if (impl.changedInstance(onTabSelected)) 2048 else 1024)
        // 1171 is bit 0 plus the unchanged bits of all four slots. Because 384 always sets 128,
        // the body skips only when items, selectedTab and onTabSelected all read unchanged and bit
        // 0 is clear.
        if (impl.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
            val tabsSlot = ComposableLambdaFactory.create(-1989736883, ListItemsContent(items, onTabSelected), impl)
            val indicatorLambda = SelectedTabLambda(selectedTab, 1)
            // In 438 each of the three slots has both bits set, so SubcomposeTabLayout takes them
            // without comparing. By its masks, the policy is then created only when nothing is
            // remembered yet.
            SubcomposeTabLayout(tabsSlot, ComposableLambdaFactory.create(892790762, indicatorLambda, impl), impl, 438)
            // After a run, the restart block gets Modifier in place of the
            // modifier argument. When the body is skipped, it keeps the argument.
            appliedModifier = Modifier
        } else {
            impl.skipToGroupEnd()
        }

        val scope = impl.endRestartGroup()
        if (scope != null) scope.block = ComposeCallAdapter(
            items,
            selectedTab,
            appliedModifier,
            onTabSelected,
            changed
        )
    }

    @JvmStatic
    fun TabIndicator(
        selectedTab: Int,
        changed: Int,
        composer: Composer,
        tabPositions: List<*>
    ) {

        val impl = composer as Composer
        impl.startRestartGroup(-19572220)

        // The same slot scheme applies here: tabPositions uses 2 and 4, and selectedTab uses 16
        // and 32.
        var dirty = if ((changed and 6) == 0)
            (if (impl.changedInstance(tabPositions)) 4 else 2) or changed
        else
            changed
        if ((changed and 48) == 0) dirty =
            dirty or
                    if (impl.changedInt(selectedTab)) 32 else 16

        // 19 is bit 0 plus the two unchanged bits, so drawing is skipped only when both arguments
        // are unchanged.
        if (impl.shouldExecute((dirty and 19) != 18, dirty and 1)) {

            val painter = DrawableResources.painter(R.drawable.ic_tablayout_indicator, impl, 0)
            val fullWidth = SizeModifiers.fillMax(Modifier, 1.0f)
            // selectedTab must be a valid index into tabPositions, or this lookup throws.
            val position = tabPositions[selectedTab] as TabPosition
            androidx.compose.foundation.s.c(
                painter,
                null,
                fullWidth.composed(factory = IndicatorModifierLambda(position, 14)),
                null,
                ContentScales.indicatorImageScale,
                0.0f,
                null,
                impl,
                24632,
                104
            )

        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) scope.block = TabIndicatorRestartLambda(
            selectedTab,
            changed,
            tabPositions
        )
    }
}
