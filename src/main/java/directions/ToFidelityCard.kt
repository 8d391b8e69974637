package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

/**
 * Directions from the home to the loyalty card's barcode screen (LoyaltyBarCodeFragment) for the customer's
 * [fidelityRef]. Unlike appupdate.NavigateToBarcodeAction (the update-required screen's, which always sends
 * fromUpdateRequired = true), this one leaves fromUpdateRequired out, so LoyaltyBarCodeFragmentArgs reads its
 * default false and the screen behaves as opened from the home.
 */
class ToFidelityCard(val fidelityRef: String) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_barcode

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("fidelityRef", fidelityRef)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ToFidelityCard && fidelityRef == other.fidelityRef
    }

    override fun hashCode(): Int = fidelityRef.hashCode()

    override fun toString(): String = "ToFidelityCard(fidelityRef=$fidelityRef)"
}
