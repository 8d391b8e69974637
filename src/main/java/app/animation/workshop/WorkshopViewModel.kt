/*
 * Adapts AnimationViewModel to workshops. Selecting a slot switches the state to a confirmation
 * for that slot. Handling the confirmation action asks the booking service to load the children
 * for the chosen count. The two public fields re-expose constructor parameters that are also
 * passed to the base class.
 */
package app.animation.workshop

import androidx.lifecycle.SavedStateHandle
import tracking.AnalyticsTracker
import animation.booking.ClubWorkflow
import animation.booking.DateSelector
import animation.booking.OrderFlow
import app.animation2.AnimationViewModel
import app.animation2.SlotConfirmation
import app.animation2.WorkshopSlotConfirmation
import app.workshop.booking2.WorkshopBookingService
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot

class WorkshopViewModel(
    savedStateHandle: SavedStateHandle,
    dateSelector: DateSelector,
    workshopRepository2: WorkshopBookingService,
    orderFlow: OrderFlow,
    clubWorkflow: ClubWorkflow,
    analytics: AnalyticsTracker
) : AnimationViewModel(savedStateHandle, dateSelector, workshopRepository2, orderFlow, clubWorkflow, analytics) {

    val workshopRepository2 = workshopRepository2
    val analytics = analytics

    override suspend fun handleAction(action: SlotConfirmation) {

        // Only WorkshopSlotConfirmation is accepted; any other SlotConfirmation makes this cast
        // throw.
        val confirmation = action as WorkshopSlotConfirmation
        workshopRepository2.loadChildrenForSlot(confirmation.childrenNumber)
    }

    override fun onSlotSelected(slot: AnimationSlot) {
        // The cast statement smart-casts slot to WorkshopSlot, so a non-workshop slot throws
        // before any state change is queued.
        slot as WorkshopSlot
        runAsync {
            changeState {
                AnimationSlotConfirmation(slot)
            }
        }
    }
}
