/*
 * Wraps the single required string argument orderRef. Equality, hash code and text form all depend
 * only on orderRef. fromBundle is the shown way to build it from a Bundle, and it rejects both an
 * absent key and a null value.
 */
package app.order3

import android.os.Bundle
import androidx.navigation.NavArgs
import app.fetch2.PaymentUtilsKt

class ConfirmParkingArrivalFragmentArgs(
    val orderRef: String
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfirmParkingArrivalFragmentArgs) {
            return false
        }
        if (this.orderRef != other.orderRef) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.orderRef.hashCode()
    }

    override fun toString(): String {
        return PaymentUtilsKt.concatThree("ConfirmParkingArrivalFragmentArgs(orderRef=", this.orderRef, ")")
    }

    companion object {
        /**
         * JvmStatic lets Java call fromBundle directly on the class, without going through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmParkingArrivalFragmentArgs {
            var str: String?
            bundle.setClassLoader(ConfirmParkingArrivalFragmentArgs::class.java.classLoader)
            // An absent key and a key mapped to null are reported as different errors. This check
            // catches only the absent case, and the null check below catches the other.
            if (!bundle.containsKey("orderRef")) {
                throw IllegalArgumentException("Required argument \"orderRef\" is missing and does not have an android:defaultValue")
            }
            str = bundle.getString("orderRef")
            if (str == null) {
                throw IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.")
            }
            return ConfirmParkingArrivalFragmentArgs(str!!)
        }
    }
}
