/*
 * Navigation directions for the choose_payment_method action, carrying the selected instrument,
 * the selection mode and the supplementary flag. Each read of arguments builds a new Bundle. For
 * each object, the declared class decides whether it is stored as Parcelable or as Serializable.
 */
package app.payment.selection

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragmentMode
import java.io.Serializable
import androidx.navigation.NavDirections

data class ChoosePaymentMethodDirections(
    val selectedPaymentInstrument: PaymentInstrument?,
    val paymentSelectionMode: OrderPaymentSelectionFragmentMode,
    val isSupplementary: Boolean,
) : NavDirections {
    /**
     * The action id is fixed, so every instance of these directions navigates through the same
     * action.
     */
    override val actionId: Int
        get() = R.id.choose_payment_method

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked first and wins when a class is both Parcelable and
            // Serializable. The check uses the class, not the runtime value.
            if (Parcelable::class.java.isAssignableFrom(PaymentInstrument::class.java)) {
                bundle.putParcelable("selectedPaymentInstrument", selectedPaymentInstrument as Parcelable?)
            } else {
                // A class that is neither Parcelable nor Serializable makes every read of
                // arguments throw, even when the instrument is null.
                if (!Serializable::class.java.isAssignableFrom(PaymentInstrument::class.java)) {
                    throw UnsupportedOperationException(
                        PaymentInstrument::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The nullable cast lets a null selectedPaymentInstrument be stored under its key
                // as a null entry.
                bundle.putSerializable("selectedPaymentInstrument", selectedPaymentInstrument as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(
                    OrderPaymentSelectionFragmentMode::class.java
                )
            ) {
                bundle.putParcelable("paymentSelectionMode", paymentSelectionMode as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(
                        OrderPaymentSelectionFragmentMode::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        OrderPaymentSelectionFragmentMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The mode is non-null, so a non-null Serializable cast is used here.
                bundle.putSerializable("paymentSelectionMode", paymentSelectionMode as Serializable)
            }
            // The boolean is stored directly under the "isSupplementary" key.
            bundle.putBoolean("isSupplementary", isSupplementary)
            return bundle
        }

    /**
     * The text is labelled ChoosePaymentMethod, not the class name, and lists the three arguments
     * in declaration order.
     */
    override fun toString(): String =
        StringBuilder()
            .append("ChoosePaymentMethod(")
            .append("selectedPaymentInstrument=")
            .append(selectedPaymentInstrument)
            .append(", paymentSelectionMode=")
            .append(paymentSelectionMode)
            .append(", isSupplementary=")
            .append(isSupplementary)
            .append(")")
            .toString()
}
