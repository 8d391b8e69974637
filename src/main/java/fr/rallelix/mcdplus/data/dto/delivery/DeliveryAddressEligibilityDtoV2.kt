/*
 * Models a serializable delivery eligibility answer as two lists; each is empty when its key is
 * missing from the input, and null when sent as null.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeliveryAddressEligibilityDtoV2(
    val nearestEligibleRestaurants: List<DeliveryEligibleRestaurantDto>? = emptyList(),
    val deliveryAddressEligibilityVendorDtos: List<DeliveryAddressEligibilityVendorDto>? = emptyList(),
)
