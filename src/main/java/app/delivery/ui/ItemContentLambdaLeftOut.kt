// Left out of the build (build/left-out.txt): the first commit's lines that ItemContentLambda.kt no longer holds
// (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of ItemContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.delivery.ui
import app.compose.screens.Composer2
import app.compose.screens.ComposerCore
class ItemContentLambda(
) : Function3<ListItemScope, Composer2, Int, Unit> {
    override fun invoke(scope: ListItemScope, composer: Composer2, changed: Int) {
        when (kind) {
            0 -> {
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            1 -> {
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
            else -> {
                val composerCore = composer as ComposerCore
                if (composerCore.shouldExecute(changed and 1, shouldRun)) {
                } else {
                }
            }
        }
    }
}
