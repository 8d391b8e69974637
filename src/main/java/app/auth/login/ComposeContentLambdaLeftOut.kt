// Left out of the build (build/left-out.txt): the first commit's lines that ComposeContentLambda.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.auth.login
import app.compose.screens.Composer2
class ComposeContentLambda(
) : Function3<SnackbarHost, Composer2, Int, Unit> {
    override fun invoke(snackbarHost: SnackbarHost, composer: Composer2, flags: Int) {
    }
}
