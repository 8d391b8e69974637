/*
 * Analytics event for adding a loyalty product to the cart, carrying its product id.
 */
package app.analytics4

import app.events.AnalyticsEvent

data class AddFidToCartEvent(val productId: String) : AnalyticsEvent(
    name = "add_fid_to_cart",
    properties = mapOf("productId" to productId)
) {
    override fun toString(): String = "LoyaltyProductCartAddition(productId=$productId)"
}
