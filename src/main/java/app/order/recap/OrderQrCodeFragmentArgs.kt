/*
 * Rebuilds the three QR code strings that NavigateToQrCode writes into a Bundle. fromBundle reads
 * the keys in order and throws IllegalArgumentException at the first one that is absent or holds
 * null, so any instance it returns has three non-null strings.
 */
package app.order.recap

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderQrCodeFragmentArgs(
    val urlQrCode: String,
    val nbCode: String,
    val nbKey: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderQrCodeFragmentArgs {
            bundle.classLoader = OrderQrCodeFragmentArgs::class.java.classLoader
            val urlQrCode: String
            // containsKey tells a missing key from one stored as null, giving each its own
            // message; for example putString("urlQrCode", null) passes this check but fails at the
            // elvis throw.
            if (bundle.containsKey("urlQrCode")) {
                urlQrCode = bundle.getString("urlQrCode") ?: throw IllegalArgumentException("Argument \"urlQrCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"urlQrCode\" is missing and does not have an android:defaultValue")
            }
            val nbCode: String
            if (bundle.containsKey("nbCode")) {
                nbCode = bundle.getString("nbCode") ?: throw IllegalArgumentException("Argument \"nbCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"nbCode\" is missing and does not have an android:defaultValue")
            }
            val nbKey: String
            if (bundle.containsKey("nbKey")) {
                nbKey = bundle.getString("nbKey") ?: throw IllegalArgumentException("Argument \"nbKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"nbKey\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three keys were present and non-null.
            return OrderQrCodeFragmentArgs(urlQrCode, nbCode, nbKey)
        }
    }
}
