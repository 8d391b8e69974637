/*
 * Data event that carries an item's name, id and category.
 */
package app.events

import app.ui2.StringUtils2

data class PersonalizeProductClick(
    val itemName: String,
    val itemId: String,
    val itemCategory: String
) : StringUtils2()
