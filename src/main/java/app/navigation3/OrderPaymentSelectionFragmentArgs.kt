/*
 * Rebuilds the payment selection screen's typed arguments from a navigation Bundle, checking each
 * key in turn. The instrument key must be present but may hold null. The mode key must be present
 * and non-null. The supplementary flag falls back to false when absent. Any failed check throws
 * before an instance is built.
 */
package app.navigation3

import android.os.Bundle
import android.os.Parcelable
import app.navargs.hasArgument
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragmentMode
import java.io.Serializable
import androidx.navigation.NavArgs

data class OrderPaymentSelectionFragmentArgs(
    val selectedPaymentInstrument: PaymentInstrument?,
    val paymentSelectionMode: OrderPaymentSelectionFragmentMode,
    val isSupplementary: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderPaymentSelectionFragmentArgs {
            val selectedPaymentInstrument: PaymentInstrument?
            if (hasArgument(bundle, "bundle", OrderPaymentSelectionFragmentArgs::class.java, "selectedPaymentInstrument")) {
                // Runtime guard that the declared type can travel in a Bundle; the cast below
                // relies on it.
                if (!Parcelable::class.java.isAssignableFrom(PaymentInstrument::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PaymentInstrument::class.java)
                ) {
                    throw UnsupportedOperationException("${PaymentInstrument::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                selectedPaymentInstrument = bundle["selectedPaymentInstrument"] as PaymentInstrument?
            } else {
                throw IllegalArgumentException("Required argument \"selectedPaymentInstrument\" is missing and does not have an android:defaultValue")
            }

            val paymentSelectionMode: OrderPaymentSelectionFragmentMode
            if (bundle.containsKey("paymentSelectionMode")) {
                if (!Parcelable::class.java.isAssignableFrom(OrderPaymentSelectionFragmentMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(OrderPaymentSelectionFragmentMode::class.java)
                ) {
                    throw UnsupportedOperationException("${OrderPaymentSelectionFragmentMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected here, unlike the nullable instrument
                // above.
                paymentSelectionMode = bundle["paymentSelectionMode"] as OrderPaymentSelectionFragmentMode?
                    ?: throw IllegalArgumentException("Argument \"paymentSelectionMode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"paymentSelectionMode\" is missing and does not have an android:defaultValue")
            }

            // Optional flag: for example, a Bundle without this key yields isSupplementary = false
            // rather than an error.
            val isSupplementary = if (bundle.containsKey("isSupplementary")) {
                bundle.getBoolean("isSupplementary")
            } else {
                false
            }
            return OrderPaymentSelectionFragmentArgs(selectedPaymentInstrument, paymentSelectionMode, isSupplementary)
        }
    }
}
