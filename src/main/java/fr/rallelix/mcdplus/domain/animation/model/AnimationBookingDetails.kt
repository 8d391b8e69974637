/*
 * Common contract for booking detail variants: implementers supply the fields, and the default
 * methods derive the cancellation date and upcoming status from them.
 */
package fr.rallelix.mcdplus.domain.animation.model

import android.os.Parcelable

interface AnimationBookingDetails : Parcelable {

    val customerRef: String
    val restaurantRef: String
    val animationType: AnimationType
    val status: AnimationBookingStatus
    val slot: AnimationSlot
    val parentContactDetails: ParentContactDetails

    fun getCancellationDate() = slot.getCancellationDate(animationType)

    fun isComing() = IsComingAnimationBookingDetector.isComing(status, slot)
}
