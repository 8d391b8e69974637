/*
 * Navigation action to parking space entry; its arguments hold the order reference under key
 * "orderRef".
 */
package app.order.recap

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

data class NavigateToParkingSpaceEntry(val orderRef: String) : NavDirections {

    override val actionId: Int
        get() = R.id.navigate_to_parking_space_entry

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read.
            val result = Bundle()
            result.putString("orderRef", this.orderRef)
            return result
        }
}
