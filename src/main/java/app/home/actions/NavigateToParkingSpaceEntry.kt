/*
 * Navigation directions to the parking space entry destination for one order, identified only by
 * its reference string.
 */
package app.home.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.fetch2.PaymentUtilsKt.concatThree
import com.md.mcdonalds.gomcdo.R

class NavigateToParkingSpaceEntry(
    val orderRef: String,
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToParkingSpaceEntry) return false
        if (orderRef != other.orderRef) return false
        return true
    }
    override val actionId: Int
        get() = R.id.navigate_to_parking_space_entry
    override val arguments: Bundle get() = Bundle().apply {
        // The destination has to read the reference under this same "orderRef" key; each read of
        // arguments builds a new Bundle holding only this one string.
        putString("orderRef", orderRef)
    }

    override fun hashCode(): Int {
        return orderRef.hashCode()
    }

    override fun toString(): String {
        return concatThree("NavigateToParkingSpaceEntry(orderRef=", orderRef, ")")
    }
}
