/*
 * Data event for a validated product. Map equality ignores insertion order.
 */
package app.events

import app.ui2.StringUtils2

data class PersonalizeValidationProductClick(
    val itemName: String,
    val itemId: String,
    val itemCategory: String,
    val excludedIngredients: LinkedHashMap<String, CartItemExcludedIngredientsJson>
) : StringUtils2()
