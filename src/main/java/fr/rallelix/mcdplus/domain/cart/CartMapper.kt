/*
 * Converts a selected product and its chosen options into cart entries, recursing through nested
 * choices so that each level becomes a CartChoice.
 */
package fr.rallelix.mcdplus.domain.cart

import app.choice.ChoiceSelected
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import product.ProductSelection
import product.details
import product.offered
import product.productRef
import product.selectedChoices

/**
 * Each nested group is re-keyed by the first non-null choiceRef among its choices, falling back to
 * an empty key, and its choices are mapped recursively. If two groups yield the same key, mapKeys
 * keeps only the later one. Example: a group whose choices have choiceRefs null and A ends up
 * under key A.
 */
fun toCart(choice: ChoiceSelected): fr.rallelix.mcdplus.domain.cart.CartChoice {
    return fr.rallelix.mcdplus.domain.cart.CartChoice(
        ref = choice.ref,
        type = choice.type,
        choiceRef = choice.choiceRef,
        title = choice.title,
        unitPrice = choice.price,
        quantity = choice.quantity,
        costInclusive = choice.costInclusive,
        choices = choice.children.mapValues { (_, choiceMap) ->
            choiceMap.mapKeys { (_, choices) ->
                choices.firstNotNullOfOrNull { it.choiceRef }.orEmpty()
            }.mapValues { (_, choices) ->
                choices.map(::toCart)
            }
        },
        isOffered = choice.isOffered,
        excludedIngredients = choice.excludedIngredients
    )
}

/**
 * Selected choice groups are flattened into one list, so their grouping is lost, and a null
 * offered flag becomes false.
 */
fun toCartProduct(product: ProductSelection, quantity: Int, reward: RewardSimple?): fr.rallelix.mcdplus.domain.cart.CartEntry.Product {
    return fr.rallelix.mcdplus.domain.cart.CartEntry.Product(
        productId = product.details.productRef,
        title = product.details.title,
        unitPrice = product.details.price,
        type = product.details.type,
        quantity = quantity,
        reward = reward,
        choices = product.selectedChoices().values.flatten().map(::toCart).toMutableList(),
        offered = product.details.offered ?: false,
        excludedIngredients = product.details.excludedIngredients,
        cappingGroups = product.details.cappingGroups
    )
}
