// Left out of the build (build/left-out.txt): the first commit's lines that RouteComposable.kt no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RouteComposable.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 1e3bd0a2,
// acc7ab6d.
package app.account.personaldata
import app.compose.screens.r_2
import app.compose.screens.s
import app.compose.screens.y_2
class RouteComposable(
) : Function4<k_2, n_2, s, Int, Unit> {
    override fun invoke(scope: k_2, entry: n_2, composer: s, changed: Int) {
        when (screenIndex) {
            0 -> {
                val composerImpl = composer as y_2
                // is still empty (r_2.a). Otherwise the same reference is kept across
                if (controllerChanged || onItemClick === r_2.a) {
                }
            }
            1 -> {
                val composerImpl = composer as y_2
                if (controllerChanged || action === r_2.a) {
                }
            }
            2 -> {
                val composerImpl = composer as y_2
                if (controllerChanged || onBack === r_2.a) {
                }
            }
        }
    }
}
