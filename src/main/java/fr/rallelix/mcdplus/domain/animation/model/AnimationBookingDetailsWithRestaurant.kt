/*
 * Pairs a booking's details with its restaurant and a stored free-cancellation flag, so all three
 * travel as one Parcelable.
 */
package fr.rallelix.mcdplus.domain.animation.model

import android.os.Parcelable

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnimationBookingDetailsWithRestaurant(
    val animationBookingDetails: AnimationBookingDetails,
    val restaurant: Restaurant,
    val freeCancellation: Boolean,
) : Parcelable
