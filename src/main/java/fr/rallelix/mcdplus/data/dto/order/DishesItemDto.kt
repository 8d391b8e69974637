package fr.rallelix.mcdplus.data.dto.order

import fr.rallelix.mcdplus.domain.order.model.DishesItem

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

/**
 * A dish of an order item as the domain holds it, for the given quantity (OrderMapper's flattenDishes, which keeps
 * only dishes with a product ref). Inferred: a missing label is empty; the DTO carries no picture.
 */
fun DishesItemDto.toDomain(quantity: Int): DishesItem =
    DishesItem(productRef = productRef.orEmpty(), label = label.orEmpty(), quantity = quantity, pictureUrl = null)
