/*
 * Summarises one animation booking as a Parcelable value.
 */
package fr.rallelix.mcdplus.domain.animation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnimationBooking(
    val id: Id,
    val type: AnimationType,
    val status: AnimationBookingStatus,
    val slot: AnimationSlot,
    val restaurantRef: String,
    val title: String,
) : Parcelable {

    /**
     * Uses the same detector as AnimationBookingDetails, so a summary and its details agree on
     * whether the booking is upcoming.
     */
    fun isComing(): Boolean {
        return IsComingAnimationBookingDetector.isComing(status, slot)
    }

    @JvmInline
    @Parcelize
    value class Id(val value: String) : Parcelable
}
