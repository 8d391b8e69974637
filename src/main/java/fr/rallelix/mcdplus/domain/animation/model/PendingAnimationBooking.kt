/*
 * A booking being filled in, where the id, slot and parent details may still be null;
 * CompleteAnimationBooking narrows the slot and parent details to non-null.
 */
package fr.rallelix.mcdplus.domain.animation.model

import android.os.Parcelable
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

interface PendingAnimationBooking : Parcelable {
    val bookingId: AnimationBooking.Id?
    val slot: AnimationSlot?
    val acceptReceiveOffersByEmail: Boolean
    val animationType: AnimationType
    val restaurant: Restaurant
    val parentContactDetails: ParentContactDetails?
    fun asCompleteIfPossible(): PendingAnimationBooking
}
