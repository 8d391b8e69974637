/*
 * Represents a birthday booking whose details are all filled in, with a CompleteBirthdayInfo in
 * place of a partial one. It implements both PendingDalroTix and CompleteAnimationBooking, so
 * members that both supertypes provide are overridden explicitly and forwarded to the
 * PendingDalroTix versions.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import kotlinx.parcelize.Parcelize

/**
 * acceptReceiveOffersByEmail defaults to false and bookingId to null, so both can be omitted when
 * constructing an instance.
 */
@Keep
@Parcelize
data class CompleteDalroTix(
    override val restaurant: Restaurant,
    override val restaurantBirthdayProperties: RestaurantBirthdayProperties,
    override val slot: AnimationSlot,
    override val parentContactDetails: ParentContactDetails,
    override val childInfo: ChildInfo,
    override val birthdayInfo: CompleteBirthdayInfo,
    override val acceptReceiveOffersByEmail: Boolean = false,
    override val bookingId: AnimationBooking.Id? = null
) : PendingDalroTix, Parcelable, CompleteAnimationBooking {
    /**
     * Both supertypes provide this member, so Kotlin requires an explicit override; it keeps the
     * PendingDalroTix behaviour.
     */
    override fun asCompleteIfPossible(): PendingAnimationBooking {
        // The super<PendingDalroTix> qualifier selects that interface's implementation and skips
        // the one from CompleteAnimationBooking.
        return super<PendingDalroTix>.asCompleteIfPossible()
    }

    /**
     * Same conflict as above: the animation type comes from PendingDalroTix, not
     * CompleteAnimationBooking.
     */
    override val animationType: AnimationType
        get() = super<PendingDalroTix>.animationType
}
