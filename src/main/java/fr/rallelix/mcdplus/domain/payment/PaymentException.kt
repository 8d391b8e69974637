/*
 * Exception carrying a payment error type, GenericPaymentError when none is given.
 */
package fr.rallelix.mcdplus.domain.payment

import app.payment.checkout.GenericPaymentError

data class PaymentException(
    val paymentErrorType: PaymentErrorType = GenericPaymentError
) : Exception()
