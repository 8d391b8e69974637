/*
 * Pairs a restaurant's birthday properties with its slots, filling the generic
 * RestaurantAnimationInfo contract for birthday animations.
 */
package fr.rallelix.mcdplus.domain.animation.birthday.model

import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RestaurantBirthdayInfo(
    val restaurantBirthdayProperties: RestaurantBirthdayProperties,
    override val slots: List<AnimationSlot>,
) : Parcelable, RestaurantAnimationInfo
