package fr.rallelix.mcdplus.domain.animation.model

import android.os.Parcelable

/**
 * Implemented by the birthday and workshop infos, which live in their own packages.
 */
interface RestaurantAnimationInfo : Parcelable {
    val slots: List<AnimationSlot>
}
