/*
 * Analytics event named add_to_cart that reports the cart's total price, fidelity membership,
 * pickup mode, restaurant name and id, and product ids.
 */
package app.analytics4

import app.events.AnalyticsEvent

data class CartUpdateEvent(
    val totalPrice: Double,
    val isFidelityMember: Boolean,
    val shippingMode: String,
    val restaurant: String,
    val restaurantId: String,
    val productsId: List<String>
) : AnalyticsEvent(
    name = "add_to_cart",
    properties = mapOf(
        "total_price" to totalPrice,
        "adherent_fid" to isFidelityMember,
        "mode_retrait" to shippingMode,
        "restaurant" to restaurant,
        "id_restaurant" to restaurantId,
        "id_produits" to productsId
    )
) {
    override fun toString(): String =
        "CartUpdate(totalPrice=$totalPrice, isFidelityMember=$isFidelityMember, shippingMode=$shippingMode, " +
            "restaurant=$restaurant, restaurantId=$restaurantId, productsId=$productsId)"
}
