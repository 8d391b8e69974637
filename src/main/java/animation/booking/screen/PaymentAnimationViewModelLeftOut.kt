// Left out of the build (build/left-out.txt): the first commit's lines that PaymentAnimationViewModel.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentAnimationViewModel.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707, 3dfaced0.
package animation.booking.screen
class PaymentAnimationViewModel(
    private val tracker: AnalyticsTracker,
) : ErrorHandlingViewModel<PaymentAnimationViewState, PaymentAnimationAction>(
) {
    private val bookingRepository: AncvChecker = bookingRepository
    private suspend fun handleActivePayment(active: PaymentInstrument.Active) {
    }
}
class PaymentAnimationViewModel(
) : ErrorHandlingViewModel<PaymentAnimationViewState, PaymentAnimationAction>(
    override suspend fun onError(error: Exception, state: PaymentAnimationViewState): Boolean {
    }
}
