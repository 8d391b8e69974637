/*
 * Rebuilds the retry screen's arguments from a navigation Bundle, requiring a non-null payment
 * error type under the "paymentErrorType" key. fromBundle either returns a complete instance or
 * throws; it never returns a partial result.
 */
package app.loyalty.nav

import android.os.Bundle
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import java.io.Serializable
import androidx.navigation.NavArgs

data class SupplementaryPaymentRetryFragmentArgs(
    val paymentErrorType: PaymentErrorType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupplementaryPaymentRetryFragmentArgs {
            // Setting the class loader first lets the stored value be unmarshalled into the app's
            // own classes.
            bundle.classLoader = SupplementaryPaymentRetryFragmentArgs::class.java.classLoader
            val __paymentErrorType: PaymentErrorType?
            if (bundle.containsKey("paymentErrorType")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentErrorType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentErrorType::class.java)
                ) {
                    // The raw value is cast directly, so a key mapped to null gives null here,
                    // which the next check rejects.
                    __paymentErrorType = bundle.get("paymentErrorType") as PaymentErrorType?
                } else {
                    throw UnsupportedOperationException(
                        PaymentErrorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A missing key and a null value both raise IllegalArgumentException, with
                // different messages.
                if (__paymentErrorType == null) {
                    throw IllegalArgumentException("Argument \"paymentErrorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentErrorType\" is missing and does not have an android:defaultValue")
            }
            return SupplementaryPaymentRetryFragmentArgs(__paymentErrorType)
        }
    }
}
