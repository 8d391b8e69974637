/*
 * Same eight fields as ProductAddedToCart, except itemBrand here may be null.
 */
package app.events

import app.ui2.StringUtils2
import java.util.Currency

data class ProductViewed(
    val currency: Currency,
    val itemId: String,
    val price: Double,
    val itemName: String,
    val discount: Double,
    val quantity: Int,
    val itemCategory: String,
    val itemBrand: String?
) : StringUtils2()
