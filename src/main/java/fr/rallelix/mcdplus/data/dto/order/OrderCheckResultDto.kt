/*
 * Serializable outcome of an order check: validity flag, order view, errors and products that
 * cannot be purchased.
 */
package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.Serializable

/**
 * When absent from the input, both lists decode as empty and trdZenvarelMinimumAmount as 0.0.
 */
@Serializable
data class OrderCheckResultDto(
    val valid: Boolean,
    val order: OrderViewDto,
    val errors: List<OrderCheckErrorDto> = emptyList(),
    val notPurchasableProducts: List<String> = emptyList(),
    val trdZenvarelMinimumAmount: Double? = 0.0,
)
