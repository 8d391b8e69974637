/*
 * Navigation directions for the navigate-to-order action that pass one order id as an argument;
 * two instances are equal only when their ids match.
 */
package app.order.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

class NavigateToOrder(val orderId: String) : NavDirections {
  override val actionId: Int
    get() = R.id.navigate_to_order

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Each read of arguments builds a new bundle, with the id under the key "orderId".
      bundle.putString("orderId", orderId)
      return bundle
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToOrder) return false
    return orderId == other.orderId
  }

  override fun hashCode(): Int = orderId.hashCode()

  override fun toString(): String = "NavigateToOrder(orderId=$orderId)"
}
