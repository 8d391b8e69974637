/*
 * Rebuilds the order recap screen's arguments from a Bundle, requiring an order id and defaulting
 * the validation flag to false.
 */
package app.order.recap

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderRecapFragmentArgs(
    val orderId: String,
    val isValidationInProgress: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderRecapFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel values with this
            // app's classes.
            bundle.setClassLoader(OrderRecapFragmentArgs::class.java.classLoader)
            // Both an absent key and a stored null throw IllegalArgumentException, so a built
            // instance always has a non-null orderId.
            val orderId = if (bundle.containsKey("orderId")) {
                bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderRecapFragmentArgs(
                orderId = orderId,
                isValidationInProgress = if (bundle.containsKey("isValidationInProgress")) {
                    bundle.getBoolean("isValidationInProgress")
                } else {
                    false
                },
            )
        }
    }
}
