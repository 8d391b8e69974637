/*
 * Supplementary payment failure that carries its root cause and the pending partial payment.
 */
package fr.rallelix.mcdplus.domain.payment.supplementary

import payment.PaymentContext

data class RetryableSupplementaryPaymentError(
    val rootCause: Throwable,
    val pendingPartialPayment: PaymentContext,
) : SupplementaryPaymentError()
