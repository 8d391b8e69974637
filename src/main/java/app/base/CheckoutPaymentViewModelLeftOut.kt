// Left out of the build (build/left-out.txt): the first commit's lines that CheckoutPaymentViewModel.kt no longer holds, moved
// here unchanged, in the declarations they stood in. Why: lines of CheckoutPaymentViewModel.kt edited so that it reaches the
// shared pieces in the form they are built in (see the commits that changed the file).
package app.base
class CheckoutPaymentViewModel(
) : ErrorHandlingViewModel<EmptyUiState>(savedStateHandle, EmptyUiState.EMPTY) {
    override suspend fun onError(
        currentUiState: UiState<EmptyUiState>,
    }
}
