/*
 * NavDirections for the order recap destination that always passes the order id together with a
 * validation flag fixed to true.
 */
package ui.order.navigation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.md.mcdonalds.gomcdo.R

/**
 * Navigates to the order recap page for [orderId], with validation marked as in progress.
 */
class NavigateToOrderRecap(val orderId: String) : NavDirections {
    override val actionId: Int get() = R.id.navigate_to_order_recap

    /**
     * A new Bundle is built on each read, so changing a returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val result = android.os.Bundle()
            result.putString("orderId", orderId)
            result.putBoolean("isValidationInProgress", true)
            return result
        }

    /**
     * Only orderId is compared because the flag never changes; hashCode adds true.hashCode(),
     * which is 1231 on the JVM, and stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is NavigateToOrderRecap && orderId == other.orderId
    }

    override fun hashCode(): Int {
        return orderId.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "NavigateToOrderRecap(orderId=$orderId, isValidationInProgress=true)"
    }
}
