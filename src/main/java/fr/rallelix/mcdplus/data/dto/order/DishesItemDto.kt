package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.Serializable

/**
 * A dish of an order item (OrderItemViewDto.itemDishes).
 * Written: the class exists nowhere; its two fields, both nullable, are the ones its Moshi adapter
 * (DishesItemDtoJsonAdapter) reads and writes, in that order.
 */
@Serializable
data class DishesItemDto(
    val productRef: String?,
    val label: String?,
)
