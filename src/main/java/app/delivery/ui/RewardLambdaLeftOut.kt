// Left out of the build (build/left-out.txt): the first commit's lines that RewardLambda.kt no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RewardLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.delivery.ui
import app.compose.screens.Composer2
import app.compose.screens.ComposerCore
class RewardLambda(
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            1 -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            else -> {
                val composer = p2 as Composer2
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
        }
    }
}
