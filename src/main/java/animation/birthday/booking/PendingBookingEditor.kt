/*
 * Keeps one in-progress birthday booking in a state flow and rebuilds it whenever one field
 * changes. updateRestaurant is the only method that can start a booking from an empty state. Most
 * other updates throw IllegalStateException when no booking exists. updateSlot and
 * updateChildBirthdayDetails also need restaurantBirthdayProperties, so updateProperties has to
 * run before them. get lets callers observe each non-null state, and reset returns the editor to
 * the empty state. bookingState has to be assigned before any method is called.
 */
package animation.birthday.booking

import animation.birthday.repository.BirthdaySource
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteBirthdayInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.IncompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.birthday.model.PendingDalroTix
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayProperties
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Each update reads the current value and writes a whole new IncompleteDalroTix. Nothing is
 * changed in place, so updates must not run concurrently or one change can overwrite another.
 */
class PendingBookingEditor : BirthdaySource {

    /**
     * A null value means that no booking is in progress. Reading this before it is assigned throws
     * UninitializedPropertyAccessException, and that includes calls to get and reset.
     */
    lateinit var bookingState: MutableStateFlow<PendingDalroTix?>

    /**
     * Only a booking that asCompleteIfPossible turns into a CompleteDalroTix may receive an
     * id; anything else throws IllegalStateException. The stored result is still an
     * IncompleteDalroTix, now carrying the id.
     */
    override suspend fun updateBookingId(bookingId: String) {
        // The result is null in two cases: no booking exists, or asCompleteIfPossible returns
        // something other than a CompleteDalroTix. In both cases the checkNotNull below throws
        // with the same message.
        val booking = bookingState.value?.asCompleteIfPossible() as? CompleteDalroTix
        checkNotNull(booking) {
            "Current birthday booking is not in a valid state"
        }
        // MutableStateFlow.emit sets the value without suspending. It has the same effect as the
        // direct value assignments used in updateRestaurant, clearSlot and clearBookingId.
        bookingState.emit(
            IncompleteDalroTix(
                restaurant = booking.restaurant,
                restaurantBirthdayProperties = booking.restaurantBirthdayProperties,
                slot = booking.slot,
                parentContactDetails = booking.parentContactDetails,
                childInfo = booking.childInfo,
                birthdayInfo = booking.birthdayInfo,
                acceptReceiveOffersByEmail = booking.acceptReceiveOffersByEmail,
                bookingId = bookingId
            )
        )
    }

    /**
     * Needs only an existing booking. restaurantBirthdayProperties is not checked here, unlike in
     * updateSlot.
     */
    override suspend fun updateParentContactDetails(details: ParentContactDetails) {
        val booking = checkNotNull(bookingState.value) {
            "Current birthday booking is not in a valid state"
        }
        bookingState.emit(
            IncompleteDalroTix(
                restaurant = booking.restaurant,
                restaurantBirthdayProperties = booking.restaurantBirthdayProperties,
                slot = booking.slot,
                parentContactDetails = details,
                childInfo = booking.childInfo,
                birthdayInfo = booking.birthdayInfo,
                acceptReceiveOffersByEmail = booking.acceptReceiveOffersByEmail,
                bookingId = booking.bookingId
            )
        )
    }

    /**
     * If there is no booking, a new one is built from the restaurant alone. If a booking exists,
     * only the restaurant changes. For example, switching restaurants keeps the slot, properties
     * and bookingId chosen for the previous restaurant.
     */
    override fun updateRestaurant(restaurant: Restaurant) {
        bookingState.value = bookingState.value?.let { booking ->
            IncompleteDalroTix(
                restaurant = restaurant,
                restaurantBirthdayProperties = booking.restaurantBirthdayProperties,
                slot = booking.slot,
                parentContactDetails = booking.parentContactDetails,
                childInfo = booking.childInfo,
                birthdayInfo = booking.birthdayInfo,
                acceptReceiveOffersByEmail = booking.acceptReceiveOffersByEmail,
                bookingId = booking.bookingId
            )
        } ?: IncompleteDalroTix(restaurant)
    }

    /**
     * Throws for a booking that has a restaurant but no restaurantBirthdayProperties yet, so
     * updateProperties must come first. The check also smart-casts booking to non-null for the
     * copy below.
     */
    override suspend fun updateSlot(slot: AnimationSlot) {
        val booking = bookingState.value
        check(booking != null && booking.restaurantBirthdayProperties != null) {
            "Current birthday booking is not in a valid state"
        }
        bookingState.emit(
            IncompleteDalroTix(
                restaurant = booking.restaurant,
                restaurantBirthdayProperties = booking.restaurantBirthdayProperties,
                slot = slot,
                parentContactDetails = booking.parentContactDetails,
                childInfo = booking.childInfo,
                birthdayInfo = booking.birthdayInfo,
                acceptReceiveOffersByEmail = booking.acceptReceiveOffersByEmail,
                bookingId = booking.bookingId
            )
        )
    }

    /**
     * Does nothing when no booking exists, whereas the update methods throw in that case. Only the
     * slot is dropped.
     */
    override fun clearSlot() {
        val booking = bookingState.value ?: return
        bookingState.value =
            IncompleteDalroTix(
                restaurant = booking.restaurant,
                restaurantBirthdayProperties = booking.restaurantBirthdayProperties,
                slot = null,
                parentContactDetails = booking.parentContactDetails,
                childInfo = booking.childInfo,
                birthdayInfo = booking.birthdayInfo,
                acceptReceiveOffersByEmail = booking.acceptReceiveOffersByEmail,
                bookingId = booking.bookingId
            )
    }

    /**
     * Like clearSlot, this does nothing when no booking exists. It removes an id that
     * updateBookingId stored and leaves every other field as it was.
     */
    override fun clearBookingId() {
        val booking = bookingState.value ?: return
        bookingState.value =
            IncompleteDalroTix(
                restaurant = booking.restaurant,
                restaurantBirthdayProperties = booking.restaurantBirthdayProperties,
                slot = booking.slot,
                parentContactDetails = booking.parentContactDetails,
                childInfo = booking.childInfo,
                birthdayInfo = booking.birthdayInfo,
                acceptReceiveOffersByEmail = booking.acceptReceiveOffersByEmail,
                bookingId = null
            )
    }

    override fun reset() {
        // After this, active collectors of get() receive nothing until a new booking is
        // started.
        bookingState.value = null
    }

    /**
     * StateFlow conflates its values, so a slow collector may skip intermediate states and receive
     * only the latest booking.
     */
    override fun get(): Flow<PendingDalroTix> {
        // StateFlow replays its current value; a null value is skipped, so collecting before
        // updateRestaurant or after reset waits until a booking is started.
        return bookingState.filterNotNull()
    }

    /**
     * Needs only an existing booking. It takes a plain BirthdayInfo and does not check
     * restaurantBirthdayProperties, whereas updateChildBirthdayDetails requires a
     * CompleteBirthdayInfo and the properties.
     */
    suspend fun updateBirthdayInfo(info: BirthdayInfo) {
        val booking = checkNotNull(bookingState.value) {
            "Current birthday booking is not in a valid state"
        }
        bookingState.emit(
            IncompleteDalroTix(
                restaurant = booking.restaurant,
                restaurantBirthdayProperties = booking.restaurantBirthdayProperties,
                slot = booking.slot,
                parentContactDetails = booking.parentContactDetails,
                childInfo = booking.childInfo,
                birthdayInfo = info,
                acceptReceiveOffersByEmail = booking.acceptReceiveOffersByEmail,
                bookingId = booking.bookingId
            )
        )
    }

    /**
     * Replaces child, parent, birthday and email-consent fields in one emission. Collectors
     * therefore never see a state where only some of these four fields have changed.
     */
    suspend fun updateChildBirthdayDetails(
        childInfo: ChildInfo,
        parentContactDetails: ParentContactDetails,
        birthdayInfo: CompleteBirthdayInfo,
        acceptReceiveOffersByEmail: Boolean
    ) {
        // Like updateSlot, this throws unless a booking exists and its
        // restaurantBirthdayProperties have already been set.
        val booking = bookingState.value
        check(booking != null && booking.restaurantBirthdayProperties != null) {
            "Current birthday booking is not in a valid state"
        }
        bookingState.emit(
            IncompleteDalroTix(
                restaurant = booking.restaurant,
                restaurantBirthdayProperties = booking.restaurantBirthdayProperties,
                slot = booking.slot,
                parentContactDetails = parentContactDetails,
                childInfo = childInfo,
                birthdayInfo = birthdayInfo,
                acceptReceiveOffersByEmail = acceptReceiveOffersByEmail,
                bookingId = booking.bookingId
            )
        )
    }

    /**
     * Needs only an existing booking and may run at any time after updateRestaurant. It must run
     * before updateSlot or updateChildBirthdayDetails, because both of them reject a booking
     * without properties.
     */
    suspend fun updateProperties(properties: RestaurantBirthdayProperties) {
        val booking = checkNotNull(bookingState.value) {
            "Current birthday booking is not in a valid state"
        }
        bookingState.emit(
            IncompleteDalroTix(
                restaurant = booking.restaurant,
                restaurantBirthdayProperties = properties,
                slot = booking.slot,
                parentContactDetails = booking.parentContactDetails,
                childInfo = booking.childInfo,
                birthdayInfo = booking.birthdayInfo,
                acceptReceiveOffersByEmail = booking.acceptReceiveOffersByEmail,
                bookingId = booking.bookingId
            )
        )
    }
}
