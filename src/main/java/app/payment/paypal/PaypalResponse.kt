/*
 * Holds a PayPal payment outcome: a success flag and an optional error type.
 */
package app.payment.paypal

import fr.rallelix.mcdplus.domain.payment.PaymentErrorType

data class PaypalResponse(
    val success: Boolean,
    val errorType: PaymentErrorType?,
)
