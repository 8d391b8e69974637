/*
 * Data class of order purchase details; generated equality compares productsId element by element
 * as a list.
 */
package app.events

import app.ui2.TagNames

data class OrderPurchasedEvent(
    val totalAmount: Double,
    val isFidelityMember: Boolean,
    val shippingMode: String,
    val restaurant: String,
    val restaurantId: String,
    val productsId: ArrayList<*>,
    val orderId: String
) : TagNames()
