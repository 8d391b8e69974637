package app.analytics3

import app.screen2.FilterDestination

/**
 * An empty list sends no product keys; the total goes as revenue.
 */
data class OrderConfirmDelivery(
  val productIds: ArrayList<String>,
  val totalAmount: Double
) : FilterDestination(
  eventName = "xgowge",
  callbackParameters = productIds.withIndex().associate { (i, pid) -> "product_id_$i" to pid },
  partnerParameters = productIds.withIndex().associate { (i, pid) -> "product_id_$i" to pid },
  revenue = totalAmount
)
