/*
 * Navigation action to the get-help destination whose Bundle carries the order id under "orderId".
 */
package app.order.recap

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

data class NavigateToGetHelp(val orderId: String) : NavDirections {

    override val actionId: Int
        get() = R.id.navigate_to_get_help

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle.
            val result = Bundle()
            result.putString("orderId", this.orderId)
            return result
        }
}
