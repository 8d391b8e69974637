/*
 * Card-registration failure carrying a payment error type, defaulting to GenericPaymentError like
 * PaymentException.
 */
package fr.rallelix.mcdplus.domain.payment.card

import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import app.payment.checkout.GenericPaymentError

data class PaymentCardRegistrationException(
    val paymentErrorType: PaymentErrorType = GenericPaymentError
) : Exception()
