/*
 * Acts as a three-argument composable callback whose kind picks what it draws. Kinds 0 and 1 paint
 * the selected tab's indicator from a drawable resource over the given tab positions. Other kinds
 * draw a list item: a dimension spacer, body-style text and a fixed spacer. The two Int fields
 * mean different things depending on kind.
 */
package app.ui.tabs

import com.md.mcdonalds.gomcdo.R
import designsystem.Spacers
import designsystem.TabIndicators
import kotlin.jvm.functions.Function3
import layout.ContentScales
import androidx.compose.runtime.Composer
import typography.TextComposables
import typography.TypographyLocals
import typography.TypographySet
import app.ui3.StringResources
import app.ui3.DrawableResources

class TabRowContentLambda(
    val selectedTab: Int,
    val indicatorRes: Int,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0, 1 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                val changed = p3 as Int

                // The painter is looked up again on every composition from the resource id held in
                // indicatorRes.
                val painter = DrawableResources.painter(indicatorRes, composer, 0)

                TabIndicators.painterIndicator(
                    tabPositions,
                    selectedTab,
                    painter,
                    ContentScales.tabIndicatorScale,
                    composer,
                    (changed and 14) or 3584,
                    0
                )
            }
            else -> {
                // Lazy list item: here selectedTab holds a dimension resource and indicatorRes a string resource
                val composer = p2 as Composer
                val changed = p3 as Int
                // 17 is bit 0 plus this lambda's unchanged bit, so the item is skipped only when
                // it reads unchanged and bit 0 is clear; p1 is not used in this branch.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    Spacers.dimenSpacer(selectedTab, composer, 0)
                    TextComposables.text(
                        StringResources.string(composer, indicatorRes),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(TypographyLocals.localTypography) as TypographySet).body,
                        composer, 0, 0, 65534
                    )
                    // The trailing gap is always the normal dimension, so only the leading gap
                    // depends on this instance.
                    Spacers.dimenSpacer(R.dimen.normal, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
