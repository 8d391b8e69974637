/*
 * Sealed root of the donation options a cart can hold, both kotlinx-serializable and Parcelable.
 */
package fr.rallelix.mcdplus.domain.cart

import kotlinx.serialization.Serializable

@Serializable()
@androidx.annotation.Keep()
sealed class Donation : android.os.Parcelable
