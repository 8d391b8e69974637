/*
 * Data class holding a basket item's name, id and category for a quantity click; equality compares
 * all three.
 */
package app.events

import app.ui2.StringUtils2

data class BasketQuantityClick(
    val itemName: String,
    val itemId: String,
    val itemCategory: String
) : StringUtils2()
