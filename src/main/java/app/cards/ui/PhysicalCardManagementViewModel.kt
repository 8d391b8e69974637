package app.cards.ui

import androidx.lifecycle.SavedStateHandle
import app.analytics2.LoyaltySync
import app.analytics2.RefreshMode
import app.concurrency.ErrorHandlingViewModel
import app.events3.SerializableUiState
import app.events3.UiState

/**
 * The physical card management screen's view model (ManagePhysicalCardFragment), written from its callers: the
 * fragment, its surface and ManagePhysicalCardState. The card is the customer's external reference when its type is
 * PHYSICAL_CARD (as ManagePhysicalCardLoadCoroutine reads it). The account menu's card row opens this screen for
 * every signed-in customer (IngredientClickListener kind 1), so a customer without a card gets an empty number here
 * (inferred), and the screen offers the association. Deleting the card sends [PhysicalCardDeleted]; linking another
 * sends [NavigateToAssociation].
 */
class PhysicalCardManagementViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: LoyaltySync,
) : ErrorHandlingViewModel(savedStateHandle, ManagePhysicalCardState("", true)) {

    /** Reads the card again (the surface calls it each time the screen's view starts). */
    fun loadCard() {
        launch({
            setState(ManagePhysicalCardState(repository.physicalCardNumber(RefreshMode.REFRESH_ALL).orEmpty(), false))
        })
    }

    fun associateNewCard() = sendEvent(NavigateToAssociation)

    fun deleteCard() {
        val state = stateStore.getState() as? ManagePhysicalCardState ?: return
        if (state.isLoading || state.physicalCardNumber.isEmpty()) return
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
