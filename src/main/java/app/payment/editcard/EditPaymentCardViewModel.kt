package app.payment.editcard

import androidx.lifecycle.SavedStateHandle
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import app.payment.checkout.PaymentProcessor
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import tracking.AnalyticsTracker

/**
 * Starts in LoadedState with the card from navigation and the update button not loading.
 */
public class EditPaymentCardViewModel(handle: SavedStateHandle, walletCard: WalletCard, repository: PaymentProcessor, updateUseCase: AnalyticsTracker) : ErrorHandlingViewModel(handle, LoadedState(walletCard = walletCard, isUpdateBtnLoading = false), 4) {
    val repository: PaymentProcessor = repository
    val updateUseCase: AnalyticsTracker = updateUseCase
    val walletCard: WalletCard = walletCard



    /**
     * Returns false for every exception and does not change the state itself.
     */
    public override suspend fun onError(exception: Exception, state: UiState): Boolean {
        return false
    }
}
