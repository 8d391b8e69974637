/*
 * Supplementary payment failure that holds only the pending partial payment, with no root cause.
 */
package fr.rallelix.mcdplus.domain.payment.supplementary

import payment.PaymentContext

data class SupplementaryPaymentFatalError(
    val pendingPartialPayment: PaymentContext,
) : SupplementaryPaymentError()
