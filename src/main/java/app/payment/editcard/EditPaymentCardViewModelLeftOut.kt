// Left out of the build (build/left-out.txt): the first commit's lines that EditPaymentCardViewModel.kt no longer holds (1 line),
// moved here unchanged, in the declarations they stood in. Why: its import of AnalyticsTracker names the Firebase
// tracker (app.analytics), while the file means the tracking front; the import points at tracking.AnalyticsTracker.
package app.payment.editcard
import app.analytics.AnalyticsTracker
public class EditPaymentCardViewModel(handle: SavedStateHandle, walletCard: WalletCard, repository: PaymentProcessor, updateUseCase: AnalyticsTracker) : ErrorHandlingViewModel(handle, LoadedState(walletCard = walletCard, isUpdateBtnLoading = false), 4) {
    public override suspend fun onError(exception: Exception, state: UiState): Any? {
    }
}
