package fr.rallelix.mcdplus.domain.animation.model

import android.os.Parcelable

/**
 * Sealed, so every implementation must live in this module and package.
 */
sealed interface RestaurantAnimationInfo : Parcelable {
    val slots: List<AnimationSlot>
}
