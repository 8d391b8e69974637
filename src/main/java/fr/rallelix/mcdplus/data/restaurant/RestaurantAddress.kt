/*
 * Serializable restaurant address; every field but the country and address type is nullable.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantAddress(
    val address1: String?,
    val city: String?,
    val zipCode: String?,
    val country: String,
    val addressType: RestaurantAddressTypeDto
)
