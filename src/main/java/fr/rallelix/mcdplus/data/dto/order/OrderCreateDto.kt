/*
 * Holds the request body for creating an order as an immutable value that
 * OrderCreateDtoJsonAdapter reads and writes. Only workflowType has a default, so callers and JSON
 * input may leave it out.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonClass

import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryDto
import fr.rallelix.mcdplus.data.dto.delivery.DeviceDto

@JsonClass(generateAdapter = true)
data class OrderCreateDto(
    val restaurantRef: String,
    val customerRef: String,
    val dalleBex: DalleBexDto,
    val items: List<OrderItemProductCreateDto>,
    val delivery: DeliveryDto?,
    val podTypeReference: String?,
    val workflowType: String = "INTERNET_PAID",
    val device: DeviceDto?,
    val collectingDetails: CollectingDetailsCreateDto?,
    val donationAmount: Double,
)
