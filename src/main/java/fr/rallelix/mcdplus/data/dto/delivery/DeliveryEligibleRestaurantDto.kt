/*
 * Serializable payload describing a restaurant eligible for delivery; every field defaults to
 * null, so absent JSON keys still decode.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DeliveryEligibleRestaurantDto(
    val restaurantRef: String? = null,
    val distance: Double? = null,
    val restaurantName: String? = null,
    @SerialName("statutEta")
    val etaStatus: DeliveryEtaStatusDto? = null,
)
