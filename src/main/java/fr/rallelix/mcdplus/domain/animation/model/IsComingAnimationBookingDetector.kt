/*
 * Decides from a booking's status and slot whether the booking counts as upcoming.
 */
package fr.rallelix.mcdplus.domain.animation.model

import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus.VALIDATED
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus.WAITING_PARENTS
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus.WAITING_RESTAURANT
import java.time.ZonedDateTime

object IsComingAnimationBookingDetector {

    fun isComing(
        status: AnimationBookingStatus,
        slot: AnimationSlot,
    ): Boolean = when {
        status == WAITING_RESTAURANT -> true
        status == WAITING_PARENTS -> true
        // A validated booking stays upcoming until its slot ends, checked against the current
        // clock. Cancelled bookings never count.
        status == VALIDATED && ZonedDateTime.now().isBefore(slot.end) -> true
        else -> false
    }
}
