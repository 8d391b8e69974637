/*
 * Analytics event for viewing the cart, sending a list of any element type under products.
 */
package app.analytics4

import app.events.AnalyticsEvent

data class ViewCartEvent(val productsId: ArrayList<*>) : AnalyticsEvent(
    name = "view_cart",
    properties = mapOf(
        "products" to productsId
    )
) {
    override fun toString(): String = "CartScreen(productsId=$productsId)"
}
