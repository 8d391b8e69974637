/*
 * Value holder for a category's name, id, shipping mode and list position.
 */
package app.events

import app.ui2.StringUtils2

data class CatalogCategoryClick(
    val categoryName: String,
    val categoryId: String,
    val shippingMode: String,
    val position: Int
): StringUtils2()
