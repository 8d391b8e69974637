package app.parkingspace

import android.os.Bundle
import androidx.navigation.NavArgs as NavArgs2
import app.di.StringFormatter as BundleArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments for `ParkingSpaceEntryFragment`.
 *
 * Args:
 * orderRef (String): Reference of the order. This is a required argument.
 */
data class ParkingSpaceEntryFragmentArgs(
    val orderRef: String
) : NavArgs2 {

    companion object {
        /**
         * Creates an instance of [ParkingSpaceEntryFragmentArgs] from a [Bundle].
         *
         * @param bundle The `Bundle` containing the arguments passed to the fragment.
         * @return A new `ParkingSpaceEntryFragmentArgs` instance with the `orderRef`.
         * @throws IllegalArgumentException if the `orderRef` key is not found or its value is null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParkingSpaceEntryFragmentArgs {
            // Check that the 'orderRef' argument is present in the bundle.
            if (!BundleArgs.hasArgument(bundle, "bundle", ParkingSpaceEntryFragmentArgs::class.java, "orderRef")) {
                // Checked before reading, because getString returns null both for a missing key
                // and for a stored null. This check keeps the two failures apart.
                throw IllegalArgumentException("Required argument \"orderRef\" is missing and does not have an android:defaultValue")
            }

            val orderRef = bundle.getString("orderRef")

            // The argument is present but explicitly null.
            if (orderRef == null) {
                // A key that is present but holds null is rejected too, since orderRef is
                // non-null.
                throw IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.")
            }

            return ParkingSpaceEntryFragmentArgs(orderRef)
        }
    }
}
