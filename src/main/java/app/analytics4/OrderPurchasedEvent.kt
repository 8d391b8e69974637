/*
 * Analytics event named purchased that reports the order's total, membership, pickup mode,
 * restaurant, product ids and order id.
 */
package app.analytics4

import app.events.AnalyticsEvent

data class OrderPurchasedEvent(
    val totalAmount: Double,
    val isFidelityMember: Boolean,
    val shippingMode: String,
    val restaurant: String,
    val restaurantId: String,
    val productsId: ArrayList<String?>,
    val orderId: String
) : AnalyticsEvent(
    name = "purchased",
    properties = mapOf(
        "total_amount" to totalAmount,
        "adherent_fid" to isFidelityMember,
        "mode_retrait" to shippingMode,
        "restaurant" to restaurant,
        "id_restaurant" to restaurantId,
        "id_produits(PMIX)" to productsId,
        "id_commande" to orderId
    )
) {
    override fun toString(): String =
        "OrderPurchased(totalAmount=$totalAmount, isFidelityMember=$isFidelityMember, shippingMode=$shippingMode, " +
            "restaurant=$restaurant, restaurantId=$restaurantId, productsId=$productsId, orderId=$orderId)"
}
