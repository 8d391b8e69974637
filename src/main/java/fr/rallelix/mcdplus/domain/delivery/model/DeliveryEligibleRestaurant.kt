/*
 * Parcelable value pairing a restaurant reference with its name, so it can pass between Android
 * components.
 */
package fr.rallelix.mcdplus.domain.delivery.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeliveryEligibleRestaurant(
    val restaurantRef: String,
    val restaurantName: String,
) : Parcelable
