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

    // Written from their one caller (EditPaymentCardFragment's references, job 66): the card's new name, saved at
    // the payment provider's wallet (the update button shows its progress; a failure's message goes to the
    // fragment's snackbar), the delete notice (editcard.CardSavedEvent, which the screen's sheet opens on), and the
    // deletion itself (a failure goes to onError, then the default handling's toast). Each outcome goes to the
    // fragment, which sets its result and goes back.
    fun updateCard(name: String) = launch {
        setState(LoadedState(walletCard = walletCard, isUpdateBtnLoading = true))
        val failure = repository.savePaymentMethod(walletCard.id, name)
        if (failure == null) {
            emit(cardedit.CardSavedEvent)
        } else {
            setState(LoadedState(walletCard = walletCard, isUpdateBtnLoading = false))
            emit(LoadError(failure.error.message.orEmpty()))
        }
    }

    fun showDeleteCardNotice() = sendEvent(editcard.CardSavedEvent)

    fun deleteCard() = launch {
        repository.payWithWalletCard(walletCard)
        emit(cardedit.CardDeletedEvent)
    }

    /**
     * Returns false for every exception and does not change the state itself.
     */
    public override suspend fun onError(exception: Exception, state: UiState): Boolean {
        return false
    }
}
