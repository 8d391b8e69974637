/*
 * Loads the active payment instrument when created and exposes it as a LoadedState if it is a
 * WalletCard, or as LoadCardAction otherwise. Each edit copies the loaded card, saves it through
 * cardUpdateRepository and then publishes the new state. Edits made before a LoadedState exists
 * are ignored.
 */
package app.payment.completeinfo

import androidx.lifecycle.SavedStateHandle
import tracking.AnalyticsTracker
import app.concurrency.ErrorHandlingViewModel
import dallebex.DalleBexProvider2
import app.events3.UiState
import app.payment.instrument.AncvChecker
import app.payment.instrument.PaymentInstrumentProvider
import fr.rallelix.mcdplus.domain.payment.model.CardType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import javax.inject.Inject

class CardViewModel @Inject constructor(
    handle: SavedStateHandle,
    val walletRepository: AnalyticsTracker,
    private val instrumentProvider: PaymentInstrumentProvider,
    private val cardUpdateRepository: AncvChecker,
    val analytics: DalleBexProvider2,
) : ErrorHandlingViewModel(handle, ErrorAction) {

    /**
     * A missing "isSupplementary" entry means false; the same flag selects the instrument and the
     * save target.
     */
    private val isSupplementary = handle.get<Boolean>("isSupplementary") ?: false

    init {
        launchSafely {
            // A new load starts with isCvvValid false, and neither update method changes it.
            when (val activeInstrument = instrumentProvider.getActiveInstrument(isSupplementary)) {
                is WalletCard -> {
                    setState(
                        LoadedState(
                            walletCard = activeInstrument, isCvvValid = false
                        )
                    )
                }

                else -> setState(LoadCardAction)
            }
        }
    }

    /**
     * Every error, wherever it is raised, falls back to LoadCardAction.
     */
    override suspend fun onError(error: Exception, state: UiState): Boolean {
        setState(LoadCardAction)
        return true
    }

    fun updateCardType(cardType: String?) {
        launchSafely {
            val state = stateStore.state as? LoadedState ?: return@launchSafely
            // A null cardType leaves both the card and the saved data untouched.
            val card = cardType ?: return@launchSafely
            val walletCard: WalletCard = state.walletCard.copy(
                cardType = CardType.fromValue(card)
            )
            val newState = state.copy(walletCard = walletCard)
            // State is set only after the save returns, so a save that throws leaves the old state
            // in place.
            cardUpdateRepository.saveWalletCard(newState.walletCard, isSupplementary)
            setState(newState)
        }
    }

    fun updateCvv(cvv: String?) {
        launchSafely {
            val state = stateStore.state as? LoadedState ?: return@launchSafely
            // A null cvv is stored as an empty one and still emits ReadyAction.
            val newState = state.copy(
                walletCard = state.walletCard.copy(
                    cvv = cvv.orEmpty()
                )
            )
            cardUpdateRepository.saveWalletCard(newState.walletCard, isSupplementary)
            setState(newState)
            // ReadyAction is a one-off event, not part of the stored state.
            sendEvent(ReadyAction)
        }
    }
}
