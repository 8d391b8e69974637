// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeStartupLambda.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HomeStartupLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 063329f2.
package app.home.actions
class HomeStartupLambda(
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            else -> {
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher.background(),
                )
            }
        }
    }
}
