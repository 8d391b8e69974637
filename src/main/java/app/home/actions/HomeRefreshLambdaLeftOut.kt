// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeRefreshLambda.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HomeRefreshLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 1e5d811a.
package app.home.actions
import fr.rallelix.mcdplus.ui.home.ZenvaVanFlowAction
class HomeRefreshLambda private constructor(
) : suspend (Any?) -> Unit {
    override suspend fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // orders anew.
                dj0.b0_2(flow<List<Any?>>(HomeStateLambda(viewModel, 1)), ZenvaVanFlowAction(viewModel, null))
            }
        }
    }
}
