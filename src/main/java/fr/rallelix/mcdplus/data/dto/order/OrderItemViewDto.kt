/*
 * Holds one serialized order line that nests further lines through choices and primary and
 * secondary items, so lines form a tree.
 */
package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderItemViewDto(
    val productRef: String,
    val type: String,
    val choiceRef: String? = null,
    @SerialName("qty") val quantity: Int,
    val choices: List<OrderItemViewDto>? = null,
    val label: String? = null,
    val totalAmount: Double = 0.0,
    val primaryOrderItem: OrderItemViewDto? = null,
    val secondaryOrderItem: OrderItemViewDto? = null,
    val rewardRef: Int? = null,
    val usedPoints: Int? = null,
    val excludedIngredients: List<ExcludedIngredientViewDto>? = null,
    val promo: Boolean = false,
    val itemDishes: List<DishesItemDto>? = null,
)
