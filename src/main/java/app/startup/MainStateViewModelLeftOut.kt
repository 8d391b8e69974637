// Left out of the build (build/left-out.txt): the first commit's lines that MainStateViewModel.kt no longer holds, moved
// here unchanged, in the declarations they stood in. Why: lines of MainStateViewModel.kt edited so that it reaches the
// shared pieces in the form they are built in (see the commits that changed the file).
package app.startup
class MainStateViewModel(handle: SavedStateHandle) : ErrorHandlingViewModel(handle, LoadingParcelable, 4) {
    override suspend fun onError(e: Exception?, currentState: UiState?): Boolean {
    }
}
