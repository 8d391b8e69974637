// Left out of the build (build/left-out.txt): the first commit's lines that UpdateCodeLambda.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of UpdateCodeLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 13e44594.
package app.feature2
class UpdateCodeLambda(
) {
    suspend fun invokeSuspend(state: UiState) {
        if (mode == 0) {
            viewModel.updateState(newState)
        } else {
            if (currentState != null) {
                viewModel.updateState(
                )
            }
        }
    }
}
