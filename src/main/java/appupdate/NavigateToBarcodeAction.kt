/*
 * Navigation direction to the barcode destination. Its bundle carries fidelityRef and a
 * fromUpdateRequired flag that is always true. Equality, hashing and toString depend only on
 * fidelityRef, because the flag never varies.
 */
package appupdate

import android.os.Bundle

import androidx.navigation.NavDirections

import com.md.mcdonalds.gomcdo.R

class NavigateToBarcodeAction(val fidelityRef: String) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_barcode

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val bundle = Bundle()
            bundle.putString("fidelityRef", fidelityRef)
            bundle.putBoolean("fromUpdateRequired", true)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is NavigateToBarcodeAction && fidelityRef == other.fidelityRef
    }

    /**
     * true.hashCode() is 1231, so the result is fidelityRef.hashCode() * 31 + 1231.
     */
    override fun hashCode(): Int = fidelityRef.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "NavigateToBarcode(fidelityRef=$fidelityRef, fromUpdateRequired=true)"
}
