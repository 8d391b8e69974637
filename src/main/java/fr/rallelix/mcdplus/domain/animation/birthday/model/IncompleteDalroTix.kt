/*
 * Holds a birthday booking while it is being filled in. Only the restaurant is required, and every
 * other part starts null, or false for the offers flag. It can be turned into a complete booking
 * through PendingDalroTix once every part is set.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so any value stored here must itself be Parcelable.
 */
@Keep
@Parcelize
data class IncompleteDalroTix(
    override val restaurant: Restaurant,
    override val restaurantBirthdayProperties: RestaurantBirthdayProperties? = null,
    override val slot: AnimationSlot? = null,
    override val parentContactDetails: ParentContactDetails? = null,
    override val childInfo: ChildInfo? = null,
    override val birthdayInfo: BirthdayInfo? = null,
    override val acceptReceiveOffersByEmail: Boolean = false,
    override val bookingId: AnimationBooking.Id? = null,
) : PendingDalroTix, Parcelable
