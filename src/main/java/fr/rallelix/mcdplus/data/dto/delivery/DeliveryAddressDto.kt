/*
 * Serializable delivery address; address and mobilePhoneNumber have no defaults, so both must be
 * supplied, the latter possibly as null.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddressDto(
    val address: String,
    val additionalInformation: String? = "",
    val mobilePhoneNumber: String?,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val type: DeliveryAddressTypeDto? = null
)
