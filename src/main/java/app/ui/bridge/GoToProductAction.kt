/*
 * Carries a product NavDirections as a CardRequest event, with a shortened toString.
 */
package app.ui.bridge

import androidx.navigation.NavDirections
import app.payment.card.CardRequest

data class GoToProductAction(
  val action: NavDirections
) : CardRequest() {
  override fun toString(): String = "GoToProduct(action=$action)"
}
