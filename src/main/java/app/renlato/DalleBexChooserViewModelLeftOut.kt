// Left out of the build (build/left-out.txt): the first commit's lines that DalleBexChooserViewModel.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DalleBexChooserViewModel.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707.
package app.renlato
// Since DalleBexChooserViewModel.kt is built (the cart recap's eat-type chooser): its slot restaurantUseCase (the order
// check, app.coroutine.CheckoutUseCase, left out; only the left-out DalleBexCollectSuspendLambda calls it) and the
// import of app.errors.ErrorContext (exists nowhere; only the handleError line below names it); the members
// dialogState (DalleBexDialogState exists nowhere; only the left-out DalleBexLoadSuspendLambda reads it) and
// selectDalleBex (private, called by no line of the file; DalleBexSelection and LoyaltyRepository's
// emptyLocalTransactions exist nowhere), unchanged.
import app.coroutine.CheckoutUseCase
import app.errors.ErrorContext
class DalleBexChooserViewModel(
  private val restaurantUseCase: CheckoutUseCase,
) : ErrorHandlingViewModel<CardStateBase>(handle, InitialDalleBexState) {
  lateinit var dialogState: DalleBexDialogState

  private suspend fun selectDalleBex(
    dalleBex: DalleBex,
    restaurant: Restaurant,
    shouldCollect: Boolean,
    selectedIndex: Int?,
  ) {
    // The selection is emitted before local transactions are emptied. Emptying runs in its own
    // coroutine, so this function does not wait for it.
    emit(DalleBexSelection(dalleBex, restaurant, selectedIndex))
    if (shouldCollect) {
      launch {
        orderRepository.emptyLocalTransactions()
      }
    }
  }
}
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
