/*
 * Extension functions that reshape a product detail for display: one moves the menu price onto
 * every product of the first choice, one drops unavailable products at every nesting level, and
 * one decides whether nutrition details apply. The first two build their result with copy, so the
 * caller gets a new detail rather than a changed receiver.
 */
package app.ui2

import fr.rallelix.mcdplus.domain.model.Choice
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.product.ProductType

fun ProductDetail.applyTagPriceToFirstChoice(): ProductDetail {
    if (!hasTagPriceDisplayForMenu()) return this

    // The first choice also stops being required: a minimum of 0 picks lets the choice screen confirm with none.
    val firstChoice: Choice = choices.firstOrNull()?.copy(minIteration = 0) ?: return this
    // Every product in the first choice takes the detail's own price, whatever price it had
    // before.
    val updatedChoice = firstChoice.copy(
        products = firstChoice.products.map { product ->
            product.copy(price = price)
        }
    )
    val updatedChoices = choices
        .toMutableList().apply {
            // Replacing index 0 in place keeps every other choice in its original order.
            removeAt(0)
            add(0, updatedChoice)
        }

    // The detail's own price becomes 0.0 because that price now sits on the first choice's
    // products.
    return copy(
        price = 0.0,
        choices = updatedChoices
    )
}

/**
 * Keeps only available products in every choice, recursively.
 */
fun ProductDetail.filterAvailableProducts(): ProductDetail {
    return this.copy(
        choices = choices.map { choice ->
            choice.copy(products = choice.products.filter { product ->
                product.available
            }.map { product -> product.filterAvailableProducts() })
        }
    )
}

fun ProductDetail.hasNutritionDetails(): Boolean {
    // For example, a non-menu food of type FINISHED with no nutritional values, allergens or
    // ingredients returns false, while any non-FINISHED non-menu food returns true.
    return !isMenu && isFood && (type != ProductType.FINISHED || nutritionalValues.isNotEmpty() || allergens.isNotEmpty() || ingredients.isNotEmpty())
}
