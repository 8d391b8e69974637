/*
 * Builds a workshop booking step by step in one state flow, where null means no booking has been
 * started. Each update method reads the current value and checks that the earlier steps it needs
 * are present, throwing otherwise. It then writes a fresh IncompleteWorkshopBooking that copies
 * every field it does not change, so get() observers see one new value per change. The guards
 * imply an order: restaurant, slot, children number, then children and contact. The clear methods
 * drop the booking id, everything past the restaurant, or the whole booking.
 */
package app.workshop.booking

import animation.birthday.booking.MappedFlow
import app.animation.booking.BookingEditor
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.animation.workshop.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.IncompleteWorkshopBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.PendingWorkshopBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class WorkshopBookingEditor internal constructor() : BookingEditor {
    /**
     * Null until updateRestaurant runs, and again after clearBooking.
     */
    val bookingState = MutableStateFlow<PendingWorkshopBooking?>(null)

    /**
     * Readers get the state wrapped in MappedFlow rather than the mutable flow itself.
     */
    override fun get(): Flow<PendingWorkshopBooking?> {
        return MappedFlow(bookingState, 1)
    }

    override suspend fun updateBookingId(bookingId: String) {
        // Throws when the state is null or when asCompleteIfPossible yields anything other than a
        // CompleteWorkshopBooking. The stored value is still an IncompleteWorkshopBooking, rebuilt
        // from the complete copy's fields plus the new id.
        val currentBooking = bookingState.value?.asCompleteIfPossible() as? CompleteWorkshopBooking
            ?: error("Current workshop booking is not in a valid state")

        bookingState.value = IncompleteWorkshopBooking(
            restaurant = currentBooking.restaurant,
            slot = currentBooking.slot,
            childrenNumber = currentBooking.childrenNumber,
            parentContactDetails = currentBooking.parentContactDetails,
            childrenInfo = currentBooking.childrenInfo,
            acceptReceiveOffersByEmail = currentBooking.acceptReceiveOffersByEmail,
            bookingId = bookingId,
        )
    }

    override suspend fun updateParentContactDetails(parentContactDetails: ParentContactDetails) {
        // Needs only an existing booking; the slot and the children number are not checked here.
        val currentBooking =
            bookingState.value ?: error("Current workshop booking is not in a valid state")

        bookingState.value = IncompleteWorkshopBooking(
            restaurant = currentBooking.restaurant,
            slot = currentBooking.slot,
            childrenNumber = currentBooking.childrenNumber,
            parentContactDetails = parentContactDetails,
            childrenInfo = currentBooking.childrenInfo,
            acceptReceiveOffersByEmail = currentBooking.acceptReceiveOffersByEmail,
            bookingId = currentBooking.bookingId,
        )
    }

    override fun updateRestaurant(restaurant: Restaurant) {
        val currentBooking = bookingState.value

        // This is the only update that accepts a null state. With no booking it starts one holding
        // just the restaurant; otherwise it swaps the restaurant and keeps every other field,
        // including the slot and the booking id.
        bookingState.value = if (currentBooking != null) {
            IncompleteWorkshopBooking(
                restaurant = restaurant,
                slot = currentBooking.slot,
                childrenNumber = currentBooking.childrenNumber,
                parentContactDetails = currentBooking.parentContactDetails,
                childrenInfo = currentBooking.childrenInfo,
                acceptReceiveOffersByEmail = currentBooking.acceptReceiveOffersByEmail,
                bookingId = currentBooking.bookingId,
            )
        } else IncompleteWorkshopBooking(restaurant)
    }

    override suspend fun updateSlot(slot: AnimationSlot) {
        val currentBooking =
            bookingState.value ?: error("Current workshop booking is not in a valid state")

        bookingState.value = IncompleteWorkshopBooking(
            restaurant = currentBooking.restaurant,
            slot = slot as? WorkshopSlot ?: error("Current workshop booking is not in a valid state"),
            childrenNumber = currentBooking.childrenNumber,
            parentContactDetails = currentBooking.parentContactDetails,
            childrenInfo = currentBooking.childrenInfo,
            acceptReceiveOffersByEmail = currentBooking.acceptReceiveOffersByEmail,
            bookingId = currentBooking.bookingId,
        )
    }

    suspend fun updateChildrenNumber(childrenNumber: Int) {
        // Throws on a null state or a null slot. The number is stored as given, with no range
        // check.
        val currentBooking = bookingState.value
            ?.takeIf { it.slot != null }
            ?: error("Current workshop booking is not in a valid state")

        bookingState.value = IncompleteWorkshopBooking(
            restaurant = currentBooking.restaurant,
            slot = currentBooking.slot,
            childrenNumber = childrenNumber,
            parentContactDetails = currentBooking.parentContactDetails,
            childrenInfo = currentBooking.childrenInfo,
            acceptReceiveOffersByEmail = currentBooking.acceptReceiveOffersByEmail,
            bookingId = currentBooking.bookingId,
        )
    }

    suspend fun updateChildrenInfo(childrenInfo: List<ChildInfo>) {
        // Needs both a slot and a children number. The list size is not compared with
        // childrenNumber, so a list of 2 is accepted for 3 children.
        val currentBooking = bookingState.value
            ?.takeIf { it.childrenNumber != null && it.slot != null }
            ?: error("Current workshop booking is not in a valid state")

        bookingState.value = IncompleteWorkshopBooking(
            restaurant = currentBooking.restaurant,
            slot = currentBooking.slot,
            childrenNumber = currentBooking.childrenNumber,
            parentContactDetails = currentBooking.parentContactDetails,
            childrenInfo = childrenInfo,
            acceptReceiveOffersByEmail = currentBooking.acceptReceiveOffersByEmail,
            bookingId = currentBooking.bookingId,
        )
    }

    suspend fun updateContactAndChildren(
        contact: ParentContactDetails,
        childrenInfo: List<ChildInfo>,
        acceptReceiveOffersByEmail: Boolean,
    ) {
        // Uses the same guard as updateChildrenInfo but sets the contact, the children and the
        // offers flag in one write, so collectors see one new value.
        val currentBooking = bookingState.value
            ?.takeIf { it.childrenNumber != null && it.slot != null }
            ?: error("Current workshop booking is not in a valid state")

        bookingState.value = IncompleteWorkshopBooking(
            restaurant = currentBooking.restaurant,
            slot = currentBooking.slot,
            childrenNumber = currentBooking.childrenNumber,
            parentContactDetails = contact,
            childrenInfo = childrenInfo,
            acceptReceiveOffersByEmail = acceptReceiveOffersByEmail,
            bookingId = currentBooking.bookingId,
        )
    }

    override fun clearBookingId() {
        // Does nothing on a null state; otherwise it keeps every field and nulls only bookingId.
        val currentBooking = bookingState.value ?: return
        bookingState.value = IncompleteWorkshopBooking(
            restaurant = currentBooking.restaurant,
            slot = currentBooking.slot,
            childrenNumber = currentBooking.childrenNumber,
            parentContactDetails = currentBooking.parentContactDetails,
            childrenInfo = currentBooking.childrenInfo,
            acceptReceiveOffersByEmail = currentBooking.acceptReceiveOffersByEmail,
            bookingId = null,
        )
    }

    override fun clearBookingDetails() {
        // Keeps the restaurant with an explicit null slot. The other fields take whatever the
        // constructor provides when they are omitted.
        val currentBooking = bookingState.value ?: return
        bookingState.value = IncompleteWorkshopBooking(
            restaurant = currentBooking.restaurant,
            slot = null,
        )
    }

    override fun clearBooking() {
        // After this, every update except updateRestaurant throws until a restaurant is set again.
        bookingState.value = null
    }
}
