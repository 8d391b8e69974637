/*
 * Converts cart entries into order item DTOs for order creation. A product entry with a
 * multi-composite product becomes one item for the base product, with its first and second
 * products nested as primary and secondary items. Any other product entry becomes one item whose
 * choices are expanded recursively into one item per chosen unit. The order-note text is passed
 * through as the top item's choiceRef.
 */
package app.order4

import app.cart.CartChoice
import fr.rallelix.mcdplus.data.dto.order.OrderItemProductCreateDto
import fr.rallelix.mcdplus.data.dto.product.MultiCompositeProduct
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.OrderItemType
import fr.rallelix.mcdplus.domain.product.ProductType

/**
 * Unknown type strings fall back to NONE, the same result as an explicit NONE type.
 */
private fun ProductDto.toOrderItemType(): String = when (type) {
    ProductType.FINISHED.value -> OrderItemType.PRODUCT.value
    ProductType.MENU.value -> OrderItemType.MENU.value
    ProductType.MULTI_COMPOSITE.value -> OrderItemType.MULTI_COMPOSITE.value
    ProductType.NONE.value -> OrderItemType.NONE.value
    else -> OrderItemType.NONE.value
}

internal fun CartEntry.Product.toOrderItemProductDto(
    note: String?,
    multiCompositeProduct: MultiCompositeProduct?,
): OrderItemProductCreateDto {
    // In this branch the entry's own choices are not sent, and the note goes on the base item.
    return if (multiCompositeProduct != null) {
        // A missing first or second product leaves the matching nested item null rather than
        // failing.
        val firstProduct = multiCompositeProduct.firstProduct?.let {
            OrderItemProductCreateDto(
                productRef = it.ref,
                type = it.toOrderItemType(),
                choiceRef = "",
                label = it.label,
                quantity = 1,
                choices = emptyList()
            )
        }
        val secondProduct = multiCompositeProduct.secondProduct?.let {
            OrderItemProductCreateDto(
                productRef = it.ref,
                type = it.toOrderItemType(),
                choiceRef = "",
                label = it.label,
                quantity = 1,
                choices = emptyList()
            )
        }

        OrderItemProductCreateDto(
            productRef = multiCompositeProduct.baseProduct.ref,
            type = multiCompositeProduct.baseProduct.toOrderItemType(),
            quantity = quantity,
            choices = emptyList(),
            label = multiCompositeProduct.baseProduct.label,
            rewardRef = reward?.id,
            usedPoints = reward?.nbPoints,
            excludedIngredients = excludedIngredients.map { it.ref },
            primaryOrderItem = firstProduct,
            secondaryOrderItem = secondProduct,
            choiceRef = note,
        )
    } else {
        // The entry's productId and title identify the item, and the entry's quantity is kept as a
        // single count.
        OrderItemProductCreateDto(
            productRef = productId,
            type = type.toOrderItemType().value,
            quantity = quantity,
            label = title,
            rewardRef = reward?.id,
            usedPoints = reward?.nbPoints,
            choiceRef = note,
            choices = choices.flatMap {
                // Each choice expands to one item per unit, so a choice with quantity 3 adds three
                // items of quantity 1.
                it.toOrderItemProductDtos()
            },
            excludedIngredients = excludedIngredients.map { it.ref },
        )
    }
}

// One item per unit of the choice; sub-choices and removed ingredients are looked up by unit index.
fun CartChoice.toOrderItemProductDtos(): ArrayList<OrderItemProductCreateDto> =
    (0 until this.quantity).mapTo(ArrayList(this.quantity)) { i ->
        val choiceI = this.copy()
        // Sub-choices for unit i are flattened and expanded by this same function, so nesting
        // depth follows the choice tree; no entry for i gives null.
        val choices = choiceI.choices[i]?.values?.flatten()
            ?.flatMap { d -> d.toOrderItemProductDtos() }
        // Null when unit i has no removed ingredients.
        val excludedIngredients = choiceI.excludedIngredients[i]?.map { it.ref }

        OrderItemProductCreateDto(
            productRef = choiceI.ref,
            choiceRef = choiceI.choiceRef,
            type = choiceI.type.toOrderItemType().value,
            quantity = 1,
            label = choiceI.title,
            choices = choices,
            excludedIngredients = excludedIngredients
        )
    }
