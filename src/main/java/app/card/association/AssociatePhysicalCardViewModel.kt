package app.card.association

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.analytics2.EventSink
import app.concurrency.ErrorHandlingViewModel
import app.state.ViewState
import app.fetch2.PaymentUtils
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.user.ExternalRefNotValidError

class AssociatePhysicalCardViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: EventSink
) : ErrorHandlingViewModel(
    savedStateHandle,
    AssociatePhysicalCardState("", null, false, false)
) {
    val cardNumberFlow =  mutableStateOf("")

    override suspend fun onError(exception: Exception, state: app.events3.UiState): Boolean {

        // This reads the current state from the store; the state argument is not used.
        val state = stateStore.getState()

        if(state is AssociatePhysicalCardState) {

            // Only ExternalRefNotValidError gets the invalid-number message; every other failure
            // shows the generic retry text.
            val error =  if(exception is ExternalRefNotValidError) {
                PaymentUtils.getResourceString(R.string.physical_card_number_not_valid_error)
            } else {
                PaymentUtils.getResourceString(R.string.complete_error_generic_retry)
            }

            setState(state.copy(isLoading = false, error = error))
        }

        // This returns true for every exception, even when the state is not
        // AssociatePhysicalCardState and nothing is updated.
        return true
    }

    // Written from the callers (the screen, BoundActionHandler's text-change kind and ActionDispatcher kind 15, whose
    // coroutine class PhysicalCardAction exists nowhere): what they start is inferred from the state's fields.

    /** The typed number, cleaned ([sanitizeCardNumber]), then copied into the state (CardNumberUpdateJob kind 1). */
    fun onCardNumberChanged(value: String) {
        cardNumberFlow.value = sanitizeCardNumber(value)
        launch({ CardNumberUpdateJob(1, this@AssociatePhysicalCardViewModel).run() })
    }

    /** Links the number of the state to the customer; the screen then shows the card as linked. */
    fun associate() {
        val state = stateStore.getState() as? AssociatePhysicalCardState ?: return
        if (!state.isReadyToAssociate || state.isLoading) return
        launch({
            setState(state.copy(isLoading = true, error = null))
            repository.associatePhysicalCard(state.cardNumber)
            setState(PhysicalCardAssociatedState(state.cardNumber))
        })
    }

    /** Leaves the screen (CardNumberUpdateJob kind 0). */
    fun close() {
        launch({ CardNumberUpdateJob(0, this@AssociatePhysicalCardViewModel).run() })
    }

    /** [sendEvent] as CardNumberUpdateJob calls it. */
    fun sendAction(event: app.events3.SerializableUiState) = sendEvent(event)

    companion object {
        /**
         * Keeps letters and digits only, takes the first 8 and upper-cases them: "ab-12 cd34x9"
         * becomes "AB12CD34".
         */
        fun sanitizeCardNumber(cardNumber: String): String =
            cardNumber.filter { it.isLetterOrDigit() }.take(8).uppercase()
    }
}
