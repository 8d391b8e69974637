// Left out of the build (build/left-out.txt): the first commit's lines that the built ZenvaVanLambda.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ZenvaVanLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b53a189f.
package app.home.actions
class ZenvaVanLambda(
)  {
    suspend operator fun invoke() {
        when (mode) {
            1 -> {
                val state = viewModel.stateStore.state as? LoadedHomeState ?: return
            }
        }
    }
}
