/*
 * Navigation arguments for the phone validation screen, implementing NavArgs through the i_2
 * alias. fromBundle builds them from a Bundle. customerRef and phoneNumber are required and must
 * be non-null. The other keys fall back to false or null when they are absent. hashCode and
 * toString are written by hand and list the properties in their own order rather than the
 * constructor order.
 */
package app.register.phone

import android.os.Bundle
import java.util.Arrays
import androidx.navigation.NavArgs as i_2

data class PhoneValidationFragmentArgs(
  val customerRef: String,
  val phoneNumber: String,
  val restaurantId: String?,
  val isNewProspect: Boolean,
  val hasSmsNewsletter: Boolean,
  val hasEmailNewsletter: Boolean,
  val programsId: IntArray?,
) : i_2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneValidationFragmentArgs {
            // The class loader is set before any reads so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = PhoneValidationFragmentArgs::class.java.classLoader
            val customerRef: String
            if (bundle.containsKey("customerRef")) {
                // A key that is present but maps to null throws just like a missing key does, only
                // with a different message.
                customerRef = bundle.getString("customerRef")
                    ?: throw IllegalArgumentException("Argument \"customerRef\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"customerRef\" is missing and does not have an android:defaultValue")
            }
            val phoneNumber: String
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val isNewProspect: Boolean
            // A missing isNewProspect becomes false, which is also what getBoolean returns for an
            // absent key.
            isNewProspect = if (bundle.containsKey("isNewProspect")) {
                bundle.getBoolean("isNewProspect")
            } else {
                false
            }
            // restaurantId and programsId are null when absent, and also when the key is present
            // but holds null.
            val restaurantId = if (bundle.containsKey("restaurantId")) {
                bundle.getString("restaurantId")
            } else {
                null
            }
            val programsId = if (bundle.containsKey("programsId")) {
                bundle.getIntArray("programsId")
            } else {
                null
            }
            val hasSmsNewsletter = if (bundle.containsKey("hasSmsNewsletter")) {
                bundle.getBoolean("hasSmsNewsletter")
            } else {
                false
            }
            val hasEmailNewsletter = if (bundle.containsKey("hasEmailNewsletter")) {
                bundle.getBoolean("hasEmailNewsletter")
            } else {
                false
            }
            // Values are passed in constructor order, which differs from the order in which they
            // were read.
            return PhoneValidationFragmentArgs(customerRef, phoneNumber, restaurantId, isNewProspect, hasSmsNewsletter, hasEmailNewsletter, programsId)
        }
    }

    // Hash follows the property order used by toString, not the constructor order.
    override fun hashCode(): Int {
        var result = customerRef.hashCode()
        result = result * 31 + phoneNumber.hashCode()
        result = result * 31 + isNewProspect.hashCode()
        result = result * 31 + (restaurantId?.hashCode() ?: 0)
        // Arrays.hashCode hashes the array elements, so two arrays with the same contents give the
        // same hash.
        result = result * 31 + (if (programsId != null) Arrays.hashCode(programsId) else 0)
        result = result * 31 + hasSmsNewsletter.hashCode()
        result = result * 31 + hasEmailNewsletter.hashCode()
        return result
    }

    override fun toString(): String {
        // Arrays.toString prints the elements of programsId, or "null" when the array is null.
        return "PhoneValidationFragmentArgs(customerRef=" + customerRef + ", phoneNumber=" + phoneNumber + ", isNewProspect=" + isNewProspect + ", restaurantId=" + restaurantId + ", programsId=" + Arrays.toString(programsId) + ", hasSmsNewsletter=" + hasSmsNewsletter + ", hasEmailNewsletter=" + hasEmailNewsletter + ")"
    }
}
