/*
 * Navigation arguments for the bar code screen. They hold the card reference and an
 * update-required flag, and compare by both. fromBundle builds them from a Bundle and requires the
 * reference to be present and non-null.
 */
package app.loyalty2

import android.os.Bundle
import app.di.StringFormatter
import androidx.navigation.NavArgs

class LoyaltyBarCodeFragmentArgs(
    val fidelityRef: String,
    val fromUpdateRequired: Boolean
) : NavArgs {
    /** The card's reference under the name LoyaltyBarCodeFragment reads it by (the bundle's "fidelityRef"). */
    val loyaltyRef: String get() = fidelityRef

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoyaltyBarCodeFragmentArgs) {
            return false
        }
        if (fidelityRef != other.fidelityRef) {
            return false
        }
        return if (fromUpdateRequired != other.fromUpdateRequired) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // This is the usual 31-fold. For example, fidelityRef "A" (hash 65) with false (Boolean
        // hash 1237) gives 65*31 + 1237 = 3252.
        return (fidelityRef.hashCode() * 31) + fromUpdateRequired.hashCode()
    }

    override fun toString(): String {
        return "LoyaltyBarCodeFragmentArgs(fidelityRef=" + fidelityRef + ", fromUpdateRequired=" + fromUpdateRequired + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyBarCodeFragmentArgs {
            // If fidelityRef is missing, the else branch throws; if the key is present but holds
            // null, the line below throws.
            if (StringFormatter.hasArgument(bundle, "bundle", LoyaltyBarCodeFragmentArgs::class.java, "fidelityRef")) {
                val string = bundle.getString("fidelityRef")
                    ?: throw IllegalArgumentException("Argument \"fidelityRef\" is marked as non-null but was passed a null value.")
                // fromUpdateRequired is optional and an absent key gives false, so a bundle
                // holding only fidelityRef "A" yields ("A", false).
                return LoyaltyBarCodeFragmentArgs(string, if (bundle.containsKey("fromUpdateRequired")) bundle.getBoolean("fromUpdateRequired") else false)
            } else {
                throw IllegalArgumentException("Required argument \"fidelityRef\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
