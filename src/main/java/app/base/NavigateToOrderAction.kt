/*
 * A navigation direction to the order destination that passes the order id and an
 * isValidationInProgress flag that is always true.
 */
package app.base

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

internal data class NavigateToOrderAction(
    val orderId: String
) : NavDirections {

    override val actionId: Int = R.id.navigate_to_order

    /**
     * Each read builds a new Bundle, so one caller's changes never reach another caller's copy.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                putString("orderId", orderId)
                putBoolean("isValidationInProgress", true)
            }

    // Includes the constant isValidationInProgress argument
    override fun hashCode(): Int = orderId.hashCode() * 31 + true.hashCode()

    override fun toString(): String {
        return "NavigateToOrder(orderId=$orderId, isValidationInProgress=true)"
    }
}
