// Left out of the build (build/left-out.txt): the first commit's lines that DalleBexChooserViewModel.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DalleBexChooserViewModel.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707.
package app.renlato
class DalleBexChooserViewModel(
  private val analyticsTracker: CartFlowProvider,
  private val orderRepository: LoyaltyRepository,
) : ErrorHandlingViewModel<CardStateBase>(handle, InitialDalleBexState) {
  private fun observeEatTypes() {
  }
}
class DalleBexChooserViewModel(
) : ErrorHandlingViewModel<CardStateBase>(handle, InitialDalleBexState) {
}
class DalleBexChooserViewModel(
) : ErrorHandlingViewModel<CardStateBase>(handle, InitialDalleBexState) {
  override suspend fun handleError(exception: Exception, errorContext: ErrorContext): Boolean = false
}
}
