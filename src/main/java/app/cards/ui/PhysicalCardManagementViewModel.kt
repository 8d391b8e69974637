package app.cards.ui

import androidx.lifecycle.SavedStateHandle
import app.analytics2.LoyaltySync
import app.analytics2.RefreshMode
import app.concurrency.ErrorHandlingViewModel
import app.events3.SerializableUiState
import app.events3.UiState
import fr.rallelix.mcdplus.ui.account.physicalcard.management.PhysicalCardRefLoadingExceptionFactory

/**
 * The physical card management screen's view model (ManagePhysicalCardFragment), written from its callers: the
 * fragment, its surface and ManagePhysicalCardState. The card is the customer's external reference when its type is
 * PHYSICAL_CARD (as ManagePhysicalCardLoadCoroutine reads it); a customer with none can't load it
 * (PhysicalCardRefLoadingException). Deleting the card sends [PhysicalCardDeleted]; linking another sends
 * [NavigateToAssociation].
 */
class PhysicalCardManagementViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: LoyaltySync,
) : ErrorHandlingViewModel(savedStateHandle, ManagePhysicalCardState("", true)) {

    /** Reads the card again (the surface calls it each time the screen's view starts). */
    fun loadCard() {
        launch({
            val number = repository.physicalCardNumber(RefreshMode.REFRESH_ALL)
                ?: throw PhysicalCardRefLoadingExceptionFactory(IllegalStateException("Physical card reference is empty."))
            setState(ManagePhysicalCardState(number, false))
        })
    }

    fun associateNewCard() = sendEvent(NavigateToAssociation)

    fun deleteCard() {
        val state = stateStore.getState() as? ManagePhysicalCardState ?: return
        if (state.isLoading) return
        launch({
            setState(state.copy(isLoading = true))
            repository.deletePhysicalCard(state.physicalCardNumber)
            sendEvent(PhysicalCardDeleted)
        })
    }

    /** A failure ends the loading; the default handling then shows its message. */
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean {
        (stateStore.getState() as? ManagePhysicalCardState)?.let { setState(it.copy(isLoading = false)) }
        return false
    }
}

/** The management screen's event: open the association of another card. */
object NavigateToAssociation : SerializableUiState()

/** The management screen's event: the card was unlinked. */
object PhysicalCardDeleted : SerializableUiState()
