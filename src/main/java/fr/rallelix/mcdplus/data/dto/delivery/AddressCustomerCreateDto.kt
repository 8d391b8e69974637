/*
 * Serializable data class describing a customer delivery address to create, where type, address1,
 * city and country are required and every other field defaults to null.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
@Serializable
data class AddressCustomerCreateDto(
    val type: DeliveryAddressTypeDto,
    val company: String? = null,
    val address1: String,
    val address2: String? = null,
    val address3: String? = null,
    val address4: String? = null,
    val zipCode: String? = null,
    val city: String,
    val country: String,
    val displayCountry: String? = null,
    val comment: String? = null,
    val deliveryAddressExtensionDto: DeliveryAddressExtensionDto? = null,
)
