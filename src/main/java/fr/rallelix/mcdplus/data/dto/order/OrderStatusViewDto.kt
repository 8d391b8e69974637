/*
 * Holds an optional order status and preparation status, and absent keys decode to null.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OrderStatusViewDto(
    val status: OrderStatusDto? = null,
    val preparationStatus: OrderPreparationStatusDto? = null,
)
