/*
 * Maps a payment option status to a localized explanation string inside a Compose function, and
 * returns null for any status that is not Unavailable. Every branch opens and closes its own
 * replace group, with a distinct key per outcome, so the composer's group structure stays balanced
 * whichever reason is shown.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import formatting.formatPrice
import app.ui3.formatString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentMethodUnavailabilityReason
import fr.rallelix.mcdplus.domain.payment.model.PaymentOptionStatus

internal fun PaymentOptionStatus.statusMessage(composer: Composer): String? {
    val unavailable = this as? PaymentOptionStatus.Unavailable
    // An available status still starts and ends an empty group, so the call takes up one group in
    // either case.
    if (unavailable == null) {
        composer.startReplaceGroup(1366075897)
        composer.endReplaceGroup()
        return null
    }

    composer.startReplaceGroup(1366075898)
    val message = when (val reason = unavailable.reason) {
        PaymentMethodUnavailabilityReason.IneligibleRestaurant -> {
            composer.startReplaceGroup(-1008734079)
            string(composer, R.string.payment_method_unavailable_for_restaurant).also {
                composer.endReplaceGroup()
            }
        }
        PaymentMethodUnavailabilityReason.DeliveryNotSupported -> {
            composer.startReplaceGroup(-1008729825)
            string(composer, R.string.payment_method_unavailable_for_delivery).also {
                composer.endReplaceGroup()
            }
        }
        PaymentMethodUnavailabilityReason.NoEligibleProducts -> {
            composer.startReplaceGroup(-1008725701)
            string(composer, R.string.payment_method_no_eligible_products).also {
                composer.endReplaceGroup()
            }
        }
        is PaymentMethodUnavailabilityReason.InsufficientBalance -> {
            composer.startReplaceGroup(-1008721512)
            // The balance and minimum-amount reasons format their amount with formatPrice and
            // insert it as the single argument of the template string.
            val formattedBalance = reason.balance.formatPrice()
            formatString(
                R.string.meal_voucher_insufficient_balance,
                arrayOf<Any>(formattedBalance),
                composer,
            ).also {
                composer.endReplaceGroup()
            }
        }
        is PaymentMethodUnavailabilityReason.InsufficientAmount -> {
            composer.startReplaceGroup(-1008715429)
            val formattedAmount = reason.minAmount.formatPrice()
            formatString(
                R.string.payment_method_insufficient_amount,
                arrayOf<Any>(formattedAmount),
                composer,
            ).also {
                composer.endReplaceGroup()
            }
        }
        else -> {
            // Reasons with no mapped text also produce an empty group and a null message, like an
            // available status.
            composer.startReplaceGroup(-1205270082)
            composer.endReplaceGroup()
            null
        }
    }
    // This closes the outer group opened before the when, after the chosen branch has closed its
    // own.
    composer.endReplaceGroup()
    return message
}
