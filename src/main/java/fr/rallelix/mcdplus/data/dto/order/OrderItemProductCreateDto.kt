package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Quantity is sent under the JSON key "qty"; choices and primary/secondary items nest this same
 * type, so an item can hold sub-items.
 */
@Serializable
data class OrderItemProductCreateDto (
    val productRef: String,
    val type: String? = null,
    val choiceRef: String? = null,
    @SerialName("qty")
    // The order bodies that hold these items (OrderCreateDto) are written by Moshi (the converter's non-kotlinx
    // path), which reads its own name annotation: without it the quantity went out as "quantity".
    @com.squareup.moshi.Json(name = "qty")
    val quantity: Int,
    val choices: List<OrderItemProductCreateDto>? = null,
    val label: String? = null,
    val totalAmount: Double? = null,
    val primaryOrderItem: OrderItemProductCreateDto? = null,
    val secondaryOrderItem: OrderItemProductCreateDto? = null,
    val rewardRef: Int? = null,
    val usedPoints: Int? = null,
    val excludedIngredients: List<String>? = null,
)
