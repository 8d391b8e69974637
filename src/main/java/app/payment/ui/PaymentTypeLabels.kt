/*
 * Maps each payment type to a string resource and resolves it to a label during composition; the
 * when has no else branch, so every payment type needs a branch here.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import app.payment.voucher.dorneVexNameRes
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

internal fun PaymentType.labelResId(): Int = when (this) {
    PaymentType.Card -> R.string.payment_method_card
    PaymentType.Paypal -> R.string.payment_method_paypal
    PaymentType.Ancv -> R.string.payment_method_ancv_short_name
    is PaymentType.DorneVex -> dorneVexNameRes()
}

/**
 * Resolves through labelResId, so both functions share one mapping.
 */
internal fun PaymentType.paymentTypeLabel(composer: Composer): String = string(composer, labelResId())
