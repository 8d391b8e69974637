/*
 * Carries the arguments of the phone verification screen as NavArgs, built from a Bundle by
 * fromBundle, which checks each required key and throws IllegalArgumentException when one is
 * absent or a non-null string is null. equals and hashCode compare programsId by its contents
 * rather than by array identity, so two instances read from separate bundles holding the same
 * values are equal.
 */
package app.register2

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Arrays

class RegisterVerifyPhoneFragmentArgs(
    val customerRef: String,
    val phoneNumber: String,
    val restaurantId: String?,
    val hasSmsNewsletter: Boolean,
    val hasEmailNewsletter: Boolean,
    val isNewProspect: Boolean,
    val programsId: IntArray?,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegisterVerifyPhoneFragmentArgs) {
            return false
        }
        if (customerRef != other.customerRef) {
            return false
        }
        if (phoneNumber != other.phoneNumber) {
            return false
        }
        if (restaurantId != other.restaurantId) {
            return false
        }
        // contentEquals compares element by element and treats two nulls as equal, so [1, 2]
        // matches a separate [1, 2] array.
        if (!programsId.contentEquals(other.programsId)) {
            return false
        }
        if (hasSmsNewsletter != other.hasSmsNewsletter) {
            return false
        }
        if (hasEmailNewsletter != other.hasEmailNewsletter) {
            return false
        }
        return isNewProspect == other.isNewProspect
    }

    /**
     * Uses the same fields as equals with multiplier 31; Arrays.hashCode stays consistent with
     * contentEquals, and a null array or restaurantId adds 0.
     */
    override fun hashCode(): Int {
        var result = customerRef.hashCode()
        result = result * 31 + phoneNumber.hashCode()
        result = result * 31 + (restaurantId?.hashCode() ?: 0)
        result = result * 31 + (if (programsId != null) Arrays.hashCode(programsId) else 0)
        result = result * 31 + hasSmsNewsletter.hashCode()
        result = result * 31 + hasEmailNewsletter.hashCode()
        return result * 31 + isNewProspect.hashCode()
    }

    override fun toString(): String {
        // Arrays.toString prints the elements, e.g. "[1, 2]", or "null" for a null array.
        return "RegisterVerifyPhoneFragmentArgs(customerRef=" + customerRef +
            ", phoneNumber=" + phoneNumber +
            ", restaurantId=" + restaurantId +
            ", programsId=" + Arrays.toString(programsId) +
            ", hasSmsNewsletter=" + hasSmsNewsletter +
            ", hasEmailNewsletter=" + hasEmailNewsletter +
            ", isNewProspect=" + isNewProspect + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterVerifyPhoneFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // app's classes.
            bundle.setClassLoader(RegisterVerifyPhoneFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("customerRef")) {
                throw IllegalArgumentException("Required argument \"customerRef\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected here, so customerRef is never null.
            val customerRef = bundle.getString("customerRef")
                ?: throw IllegalArgumentException("Argument \"customerRef\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("restaurantId")) {
                throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }
            // The key must exist, but its value may be null, because restaurantId is nullable.
            val restaurantId = bundle.getString("restaurantId")
            if (!bundle.containsKey("programsId")) {
                throw IllegalArgumentException("Required argument \"programsId\" is missing and does not have an android:defaultValue")
            }
            // Same rule as restaurantId: the key is required, but a null array is accepted.
            val programsId = bundle.getIntArray("programsId")
            // isNewProspect is the only optional argument: without its key it defaults to true,
            // and otherwise the stored boolean is used.
            val isNewProspect = if (bundle.containsKey("isNewProspect")) bundle.getBoolean("isNewProspect") else true
            if (!bundle.containsKey("hasSmsNewsletter")) {
                throw IllegalArgumentException("Required argument \"hasSmsNewsletter\" is missing and does not have an android:defaultValue")
            }
            // Only the key's presence is checked; getBoolean gives false if the key holds a
            // non-boolean value.
            val hasSmsNewsletter = bundle.getBoolean("hasSmsNewsletter")
            if (!bundle.containsKey("hasEmailNewsletter")) {
                throw IllegalArgumentException("Required argument \"hasEmailNewsletter\" is missing and does not have an android:defaultValue")
            }
            val hasEmailNewsletter = bundle.getBoolean("hasEmailNewsletter")
            // The constructor order differs from the read order, with the booleans coming before
            // programsId.
            return RegisterVerifyPhoneFragmentArgs(
                customerRef,
                phoneNumber,
                restaurantId,
                hasSmsNewsletter,
                hasEmailNewsletter,
                isNewProspect,
                programsId
            )
        }
    }
}
