/*
 * Keys each product id by list position, so [a, b] gives product_id_0=a and product_id_1=b, adds
 * order_ref, and passes totalAmount as revenue.
 */
package app.analytics3

import app.screen2.FilterDestination

data class OrderConfirm(
  val orderId: String,
  val productIds: List<String>,
  val totalAmount: Double
) : FilterDestination(
  eventName = "jkxhy6",
  callbackParameters = productIds.withIndex().associate { (i, pid) -> "product_id_$i" to pid } +
    mapOf("order_ref" to orderId),
  partnerParameters = productIds.withIndex().associate { (i, pid) -> "product_id_$i" to pid } +
    mapOf("order_ref" to orderId),
  revenue = totalAmount
)
