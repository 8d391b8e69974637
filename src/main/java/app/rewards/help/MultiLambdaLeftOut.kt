// Left out of the build (build/left-out.txt): the first commit's lines that MultiLambda.kt no longer holds (17
// lines), moved here unchanged, in the declarations they stood in. Why: lines of MultiLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: afac9146,
// 8766652f, 1314bd2c, 3dfaced0, cea61e95.
package app.rewards.help
import catalog.ProductEntry
import events.UiEvent
import layouts.LayoutModifiers
import app.compose.screens.Composer
import app.selection.EmptyModifier
import uikit.Painters
class MultiLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            20 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconViews.icon(Painters.painter(R.drawable.ic_identifier, composer, 0), null, null, 0L, composer, 56, 12)
                } else {
                }
            }
            23 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconViews.icon(
                        Painters.painter(R.drawable.ic_close_24, composer, 0),
                    )
                } else {
                }
            }
            24 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    Gaps.gap(LayoutModifiers.padding(EmptyModifier.instance, horizontal), composer, 0)
                } else {
                }
            }
            25 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            26 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            27 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            28 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            else -> {
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                }
            }
        }
    }
}
