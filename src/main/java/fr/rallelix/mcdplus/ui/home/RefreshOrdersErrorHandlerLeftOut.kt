// Left out of the build (build/left-out.txt): the first commit's lines that the built RefreshOrdersErrorHandler.kt
// no longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of RefreshOrdersErrorHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// bf29d698.
package fr.rallelix.mcdplus.ui.home
class RefreshOrdersErrorHandler(
) {
    suspend fun handle(cause: Throwable) {
        viewModel.handleError(HomeException.RefreshOrdersException(cause), viewModel.stateStore.state)
    }
}
