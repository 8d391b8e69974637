/*
 * Describes one restaurant's birthday offer, covering pricing, allowed child counts and ages, and
 * its gift and cake choices, as a Parcelable value.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RestaurantBirthdayProperties(
    val priceByChild: Double?,
    val maxChildrenNumber: Int,
    val minChildrenNumber: Int,
    val maxAge: Int,
    val minAge: Int,
    val gifts: List<BirthdayGift>,
    val cakes: List<BirthdayCake>,
) : Parcelable
