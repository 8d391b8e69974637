/*
 * Bundles a delivery's address with its device and vendor; the customer address id and transport
 * type default to null when absent.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDto(
    val deliveryAddress: DeliveryAddressDto,
    val customerAddressId: Int? = null,
    val transportType: DeliveryTransportTypeDto? = null,
    val device: DeviceDto?,
    val vendor: String?
)
