/*
 * Lays out a product detail screen and names camera use cases from a bit set. ProductScreen fills
 * a full-size scaffold with remembered top bar, event and body lambdas, and takes its background
 * from the app theme. ProductContent emits a column node by hand, with the product details in a
 * weighted slot and a bottom bar after them. Both turn change checks into dirty masks so that
 * unchanged inputs skip their bodies, and both store restart blocks carrying every argument.
 */
package app.ui2

import app.callbacks.MainButtonLambda
import app.checks.Preconditions
import androidx.compose.runtime.Composer
import app.compose.StateContentLambda
import app.compose.Updater
import kotlinx.coroutines.flow.Flow
import app.lambda.ComposableLambdas
import app.layout.ColumnPolicies
import app.layout.WeightModifier
import app.material.Scaffolds
import app.node.NodeSetters
import app.productbody.ProductBodyLambda
import app.productevents.ProductEventsLambda
import app.productmodel.ProductScreenState
import app.productmodel.ProductState
import app.productui.ProductContentRestart
import app.productui.ProductDetails
import app.productui.ProductScreenRestart
import app.theme.AppTheme
import app.theme.ThemeLocals
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object CameraScreens {
    @JvmStatic
    fun ProductContent(
        state: ProductState?,
        modifier: Modifier?,
        incQuantity: (() -> Unit)?,
        decQuantity: (() -> Unit)?,
        getMaxProductValue: Function1<*, *>?,
        onOpenNutritionInformation: Function1<*, *>?,
        onChangeChoice: Function1<*, *>?,
        onPersonalizeClick: Function1<*, *>?,
        onMainButtonClicked: Function2<*, *, *>?,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2125744345)
        // Nine three-bit slots start at bit 1. state and modifier use changed, which compares with
        // equals; the callbacks use changedInstance, which compares identity. Unlike
        // ProductScreen, every slot is compared even when the caller already filled it.
        val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or
            (if (composerImpl.changed(modifier)) 32 else 16) or
            (if (composerImpl.changedInstance(incQuantity)) 256 else 128) or
            (if (composerImpl.changedInstance(decQuantity)) 2048 else 1024) or
            (if (composerImpl.changedInstance(getMaxProductValue)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onOpenNutritionInformation)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onChangeChoice)) 1048576 else 524288) or
            (if (composerImpl.changedInstance(onPersonalizeClick)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(onMainButtonClicked)) 67108864 else 33554432)

        // 0x2492493 keeps bit 0 and each slot's low bit. 38347922 is 0x2492492, so the body skips
        // only when all nine slots are unchanged.
        if (composerImpl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 48)
            val compositeKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHash)
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = composerImpl.materialize(modifier)
            val constructor = NodeSetters.Constructor
            composerImpl.startReusableNode()
            val shifted = dirty shr 3
            // The first composition creates the node through the constructor; later passes reuse
            // it. The Updater calls then push the measure policy, locals, key hash and modifier
            // onto it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, measurePolicy, NodeSetters.SetMeasurePolicy)
            Updater.set(composerImpl, localMap, NodeSetters.SetCompositionLocalMap)
            Updater.setCompositeKeyHash(composerImpl, compositeKeyHash, NodeSetters.SetCompositeKeyHash)
            Updater.reconcile(composerImpl, NodeSetters.ReconcileBlock)
            Updater.set(composerImpl, materialized, NodeSetters.SetModifier)
            // The weight is the constant 1.0f, so this branch never throws.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val columnModifier = WeightModifier(1.0f, true)
            val stateFlags = dirty and 0xe
            // The flags are reordered for DetailsContent, which takes onOpenNutritionInformation
            // before getMaxProductValue. 0x1f8e passes the state, incQuantity and decQuantity
            // slots in place and drops modifier's, because the column modifier is new. shr 3 with
            // 0xe000 moves onOpenNutritionInformation from bits 16-18 to bits 13-15. shl 3 with
            // 0x70000 moves getMaxProductValue from bits 13-15 to bits 16-18. onChangeChoice and
            // onPersonalizeClick keep bits 19-24.
            ProductDetails.DetailsContent(
                state,
                columnModifier,
                incQuantity,
                decQuantity,
                onOpenNutritionInformation,
                getMaxProductValue,
                onChangeChoice,
                onPersonalizeClick,
                composerImpl,
                (0x1c00000 and dirty) or ((dirty and 0x1f8e) or (shifted and 0xe000) or
                    (0x70000 and (dirty shl 3)) or (0x380000 and dirty))
            )
            // The wrapper captures both onMainButtonClicked and state, so it is rebuilt when
            // either slot reads changed. For onMainButtonClicked that is 67108864, which is 4 shl
            // 24 in bits 25-27; for state it is 4 in bits 1-3.
            val invalid = ((0xe000000 and dirty) == 67108864) or (stateFlags == 4)
            var onMainClick = composerImpl.rememberedValue()
            if (invalid || onMainClick === Composer.Empty) {
                onMainClick = MainButtonLambda(24, onMainButtonClicked, state)
                composerImpl.updateRememberedValue(onMainClick)
            }
            ProductBottomBar.Content(state, null, onMainClick as () -> Unit, composerImpl, stateFlags)
            // This closes the node opened by startReusableNode, and it must follow the children so
            // that they attach to this column.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProductContentRestart(
                state,
                modifier,
                incQuantity,
                decQuantity,
                getMaxProductValue,
                onOpenNutritionInformation,
                onChangeChoice,
                onPersonalizeClick,
                onMainButtonClicked,
                changed
            )
        }
    }

    @JvmStatic
    fun ProductScreen(
        state: ProductScreenState,
        events: Flow<*>,
        reloadProduct: () -> Unit,
        onBack: () -> Unit,
        incQuantity: () -> Unit,
        decQuantity: () -> Unit,
        getMaxProductValue: Function1<*, *>,
        onOpenNutritionInformation: Function1<*, *>,
        onChangeChoice: Function1<*, *>,
        onPersonalizeClick: Function1<*, *>,
        onMainButtonClicked: Function2<*, *, *>,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1220025300)
        // Each slot is compared only when the caller left its bits at 0; a slot the caller already
        // set is used as given, which saves the comparison.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(events)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(reloadProduct)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onBack)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(incQuantity)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(decQuantity)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(getMaxProductValue)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onOpenNutritionInformation)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onChangeChoice)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onPersonalizeClick)) 536870912 else 268435456)
        }
        // Ten slots fill bits 1-30, so the eleventh parameter gets its own mask. No caller bits
        // exist for it, so it is always compared.
        val dirty1 = if (composerImpl.changedInstance(onMainButtonClicked)) 4 else 2
        // 306783378 is 0x12492492, the all-unchanged pattern for ten slots. The body is skipped
        // only when that holds and dirty1 reads 2, that is, when onMainButtonClicked is the same
        // instance.
        if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
            // Reading LocalAppTheme through consume ties this scope to the theme, so a theme
            // change recomposes it with the new background.
            Scaffolds.Scaffold(
                Modifier.systemBarsPadding().fillMaxSize(1.0f),
                ComposableLambdas.rememberComposableLambda(
                    1962871536,
                    StateContentLambda(28, state, onBack),
                    composerImpl
                ),
                null,
                ComposableLambdas.rememberComposableLambda(
                    -1035640846,
                    ProductEventsLambda(events, reloadProduct),
                    composerImpl
                ),
                null,
                0,
                (composerImpl.consume(ThemeLocals.LocalAppTheme) as AppTheme).colors.background,
                0L,
                null,
                ComposableLambdas.rememberComposableLambda(
                    262357819,
                    ProductBodyLambda(
                        state,
                        incQuantity,
                        decQuantity,
                        getMaxProductValue,
                        onOpenNutritionInformation,
                        onChangeChoice,
                        onPersonalizeClick,
                        onMainButtonClicked
                    ),
                    composerImpl
                ),
                composerImpl,
                805309488,
                436
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProductScreenRestart(
                state,
                events,
                reloadProduct,
                onBack,
                incQuantity,
                decQuantity,
                getMaxProductValue,
                onOpenNutritionInformation,
                onChangeChoice,
                onPersonalizeClick,
                onMainButtonClicked,
                changed
            )
        }
    }

    @JvmStatic
    fun useCasesToString(contentId: Int): String {
        // Names follow the fixed order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE rather than bit
        // order: 5 gives IMAGE_CAPTURE|PREVIEW and 7 gives all three. Bits above the lowest three
        // are ignored, and with none set the join returns an empty string.
        val modes = ArrayList<String>()
        if ((contentId and 4) != 0) modes.add("IMAGE_CAPTURE")
        if ((contentId and 1) != 0) modes.add("PREVIEW")
        if ((contentId and 2) != 0) modes.add("VIDEO_CAPTURE")
        return java.lang.String.join("|", modes)
    }
}
