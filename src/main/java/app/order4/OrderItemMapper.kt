/*
 * Maps an order item DTO into the domain OrderItem, turning each nested choice into a child
 * OrderItem through this same function, so nesting of any depth is copied.
 */
package app.order4

import fr.rallelix.mcdplus.data.dto.order.OrderItemViewDto
import fr.rallelix.mcdplus.data.dto.order.toExcludedIngredientDomain
import fr.rallelix.mcdplus.domain.order.model.OrderItem
import fr.rallelix.mcdplus.domain.order.model.OrderItemType

fun OrderItemViewDto.toOrderItem(): OrderItem {
    // Null label and choiceRef become empty strings, null choices and excludedIngredients become
    // empty lists, and price is taken from the DTO's totalAmount.
    return OrderItem(
        productRef = productRef,
        label = label.orEmpty(),
        type = OrderItemType.fromValue(type),
        choiceRef = choiceRef.orEmpty(),
        items = choices?.map { it.toOrderItem() } ?: emptyList(),
        quantity = quantity,
        price = totalAmount,
        excludedIngredients = excludedIngredients?.map(::toExcludedIngredientDomain) ?: emptyList(),
        rewardRef = rewardRef,
        promo = promo
    )
}
