/*
 * Defines the birthday kind of pending animation booking and the check that upgrades it to a
 * complete one. Implementers supply the fields. asCompleteIfPossible reads each field once and
 * returns either a new CompleteDalroTix or the same object.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking

/**
 * Pending birthday booking that can be upgraded to a [CompleteDalroTix]
 * whenever all of its parts are set.
 */
@Keep
interface PendingDalroTix : PendingAnimationBooking {
    override val animationType: AnimationType get() = AnimationType.Birthday

    val restaurantBirthdayProperties: RestaurantBirthdayProperties?
    val birthdayInfo: BirthdayInfo?
    val childInfo: ChildInfo?

    override fun asCompleteIfPossible(): PendingAnimationBooking {
        // Copying the properties into locals lets the compiler smart-cast them to non-null below.
        // It cannot do that for interface properties, whose getters might return a different value
        // on each read.
        val restaurantBirthdayProperties = restaurantBirthdayProperties
        val slot = slot
        val parentContactDetails = parentContactDetails
        val childInfo = childInfo
        val birthdayInfo = birthdayInfo

        // A non-null birthdayInfo is not enough. It must be a CompleteBirthdayInfo, so a partial
        // one keeps the booking pending.
        return if (
            restaurantBirthdayProperties != null &&
            slot != null &&
            parentContactDetails != null &&
            childInfo != null &&
            birthdayInfo is CompleteBirthdayInfo
        ) {
            CompleteDalroTix(
                restaurant,
                restaurantBirthdayProperties,
                slot,
                parentContactDetails,
                childInfo,
                birthdayInfo,
                acceptReceiveOffersByEmail,
                bookingId,
            )
        } else {
            this
        }
    }
}
