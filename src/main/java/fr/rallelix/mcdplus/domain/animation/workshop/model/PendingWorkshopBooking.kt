/*
 * Models a workshop booking that is still being filled in, and turns it into a
 * CompleteWorkshopBooking once every required field is known and the child count matches the list
 * of child details.
 */
package fr.rallelix.mcdplus.domain.animation.workshop.model

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking

@Keep
interface PendingWorkshopBooking : PendingAnimationBooking {

    override val slot: WorkshopSlot?

    val childrenNumber: Int?

    val childrenInfo: List<ChildInfo>

    /**
     * Falls back to OTHER while no slot has been chosen.
     */
    override val animationType: AnimationType
        get() = slot?.type ?: AnimationType.Workshop.OTHER

    /**
     * Returns this unchanged unless slot, childrenNumber and parentContactDetails are non-null and
     * childrenNumber equals childrenInfo.size. For example, childrenNumber 3 with two ChildInfo
     * entries stays pending.
     */
    override fun asCompleteIfPossible(): PendingAnimationBooking =
        if (slot != null
            && childrenNumber != null
            && parentContactDetails != null
            && childrenNumber == childrenInfo.size
        ) {
            CompleteWorkshopBooking(
                restaurant = restaurant,
                slot = slot!!,
                childrenNumber = childrenNumber!!,
                parentContactDetails = parentContactDetails!!,
                childrenInfo = childrenInfo,
                acceptReceiveOffersByEmail = acceptReceiveOffersByEmail,
                bookingId = bookingId,
            )
        } else {
            this
        }
}
