// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.kt no longer holds
// (55 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// dd3f47cd, b274a303, cea61e95, b298e5b5.
package app.delivery.ui
import app.compose.screens.ComposeState
import app.compose.screens.Composer2
import app.compose.screens.ComposerCore
import app.compose.screens.ComposerEmpty
import app.compose.screens.MutableValueState
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
import app.unit.Size2
import ui.layout.PaddingModifiers
import ui.layout.SizeModifiers
/**
 * Implements Function3 over Any?, and invoke chooses its output by the kind field. In every branch
 * that uses it, p2 is the composer.
 */
class ScreenContentLambda(
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The modifier companion and the empty sentinel are read once before dispatch, and several
        // branches below use them.
        val modifierCompanion = ModifierCompanion.instance
        val empty = ComposerEmpty.value
        // The value of the chosen when branch becomes the return value of invoke.
        return when (kind) {
            0 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                // Most kinds follow the same pattern: cast p2 to ComposerCore, then emit content
                // only when shouldExecute accepts the low bit of changed and shouldRun.
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            1 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
            }
            2 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            3 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                    // The button fills the full width and is padded by R.dimen.large on the first
                    // axis and 0 on the second.
                    ActionTextButton(
                        PaddingModifiers.padding(
                            SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f),
                            dimenToDp(composerCore, R.dimen.large),
                            0.0f,
                            2
                        ),
                    )
                } else {
                }
            }
            4 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            5 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            6 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            8 -> {
                // Kind 8 is the only branch that reads p1, which it treats as a Modifier2.
                val modifier = p1 as Modifier2
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                // The size state is created lazily. While sizeValue is still the ComposerEmpty
                // sentinel (compared by identity), it is set to mutableStateOf(Size2(0L)); after
                // that, later calls reuse the stored state.
                if (sizeValue === empty) {
                    sizeValue = ComposeUtils.mutableStateOf(Size2(0L))
                }
                // This cast relies on the initialization above having replaced the sentinel.
                val sizeState = sizeValue as MutableValueState
            }
            10 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            11 -> {
                // Kind 11 reads the captured value as a ComposeState.
                val widthFraction = captured as ComposeState
            }
            12 -> {
                val composer = p2 as Composer2
                // Bits 1 and 2 (mask 6) are filled in only when both are clear. For example, if
                // changed is 0 and changedFloat(itemWidth.value) reports a change, changed becomes
                // 4, otherwise 2. If changed is already 2 or 4, this check is skipped.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerCore).changedFloat(itemWidth.value)) 4 else 2
                }
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                    // Each facility gets one FacilityItem sized to itemWidth.value; an empty
                    // facilities list emits no items.
                    for (facility in facilities) {
                        ScreenComposables.FacilityItem(
                            SizeModifiers.width(modifierCompanion, itemWidth.value),
                        )
                    }
                } else {
                }
            }
            13 -> LazyListScope.b(
                p2 as Composer2,
            )
            else -> {
                // Any kind without its own case, such as 7 or 9, lands here and follows the
                // shouldExecute pattern.
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
        }
    }
}
