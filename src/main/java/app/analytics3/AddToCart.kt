/*
 * Passes a fixed event name and the product id, keyed product_id, as both callback and partner
 * parameters.
 */
package app.analytics3

import app.screen2.FilterDestination

data class AddToCart(
  val productId: String
) : FilterDestination(
  eventName = "tovaau",
  callbackParameters = mapOf("product_id" to productId),
  partnerParameters = mapOf("product_id" to productId)
)
