// Left out of the build (build/left-out.txt): the first commit's lines that NavRouteComposable.kt no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of NavRouteComposable.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2, acc7ab6d.
package app.account.personaldata
import app.compose.screens.r_2
import app.compose.screens.s
import app.compose.screens.y_2
class NavRouteComposable(
) : Function4<k_2, n_2, s, Int, Unit> {
    override fun invoke(scope: k_2, entry: n_2, composer: s, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as y_2
                if (controllerChanged || onBack === r_2.a) {
                }
            }
            else -> {
                val composerImpl = composer as y_2
                val empty = r_2.a
            }
        }
    }
}
