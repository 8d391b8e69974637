/*
 * Value holder for an item's name, id, category, category name, position and shipping mode.
 */
package app.events

import app.ui2.StringUtils2

data class CatalogSubCategoryClick(
    val itemName: String,
    val itemId: String,
    val itemCategory: String,
    val categoryName: String,
    val position: Int,
    val shippingMode: String,
) : StringUtils2()
