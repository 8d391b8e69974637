/*
 * Navigation directions to the parking arrival confirmation dialog, passing the order reference
 * under the key "orderRef" in a fresh Bundle per read.
 */
package app.home.actions

import android.os.Bundle
import com.md.mcdonalds.gomcdo.R
import androidx.navigation.NavDirections

data class NavigateToConfirmParkingArrivalDialog(val orderRef: String) : NavDirections {

    override val actionId = R.id.navigate_to_confirm_parking_arrival_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("orderRef", this.orderRef)
            return result
        }
}
