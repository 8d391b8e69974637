/*
 * Builds the navigation action that opens the payment instrument choice screen, packing the
 * selected instrument, the selection mode and a supplementary flag into a Bundle under fixed
 * string keys that the receiving screen must read back. Each value's declared type is checked at
 * runtime for Parcelable, then Serializable, before it is stored.
 */
package app.loyalty.nav

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragmentMode
import java.io.Serializable
import androidx.navigation.NavDirections

data class NavigateToPaymentInstrumentChoice(
    val selectedPaymentInstrument: PaymentInstrument?,
    val paymentSelectionMode: OrderPaymentSelectionFragmentMode,
    val isSupplementary: Boolean = true
) : NavDirections {

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The nullable cast means a null instrument is still written under its key rather than
            // being left out.
            if (Parcelable::class.java.isAssignableFrom(PaymentInstrument::class.java)) {
                result.putParcelable(
                    "selectedPaymentInstrument",
                    selectedPaymentInstrument as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(PaymentInstrument::class.java)) {
                result.putSerializable(
                    "selectedPaymentInstrument",
                    selectedPaymentInstrument as Serializable?
                )
            } else {
                // The getter builds a new Bundle on every read, so this exception would be thrown
                // on each access to arguments.
                throw UnsupportedOperationException(
                    PaymentInstrument::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The mode is non-null, so it is cast without the nullable form, using the same
            // Parcelable-then-Serializable order.
            if (Parcelable::class.java.isAssignableFrom(OrderPaymentSelectionFragmentMode::class.java)) {
                result.putParcelable(
                    "paymentSelectionMode",
                    paymentSelectionMode as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(OrderPaymentSelectionFragmentMode::class.java)) {
                result.putSerializable(
                    "paymentSelectionMode",
                    paymentSelectionMode as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    OrderPaymentSelectionFragmentMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Stays true unless the caller passes false explicitly.
            result.putBoolean("isSupplementary", isSupplementary)
            return result
        }

    override val actionId: Int
        get() = R.id.navigate_to_payment_instrument_choice
}
