/*
 * A navigation direction to the supplementary payment retry destination that stores the payment
 * error type in the argument Bundle. It stores it as a Parcelable or as a Serializable, depending
 * on which interface PaymentErrorType implements.
 */
package app.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import java.io.Serializable

internal data class NavigateToSupplementaryPaymentRetryAction(
    val paymentErrorType: PaymentErrorType,
) : NavDirections {

    override val actionId: Int = R.id.navigate_to_supplementary_payment_retry

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // The check is made on the declared PaymentErrorType class, not on the runtime
                // value, so every call takes the same branch; Parcelable is tried first and wins
                // when both apply.
                if (Parcelable::class.java.isAssignableFrom(PaymentErrorType::class.java)) {
                    putParcelable(
                        "paymentErrorType",
                        paymentErrorType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(PaymentErrorType::class.java)) {
                    putSerializable(
                        "paymentErrorType", paymentErrorType as Serializable
                    )
                } else {
                    // Thrown only if PaymentErrorType implements neither interface, and it
                    // surfaces when arguments is read, not when the action is built.
                    throw UnsupportedOperationException(
                        PaymentErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

    override fun toString(): String {
        return "NavigateToSupplementaryPaymentRetry(paymentErrorType=$paymentErrorType)"
    }
}
