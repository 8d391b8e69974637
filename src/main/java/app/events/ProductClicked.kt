/*
 * Data event that carries product name, id, category and shipping mode.
 */
package app.events

import app.ui2.StringUtils2

data class ProductClicked(
    val productName: String,
    val productId: String,
    val categoryName: String,
    val shippingMode: String
) : StringUtils2()
