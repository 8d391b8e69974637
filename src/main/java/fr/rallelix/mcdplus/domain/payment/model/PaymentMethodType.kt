/*
 * Lists the payment method kinds, card or PayPal, and @Keep keeps them through code shrinking.
 */
package fr.rallelix.mcdplus.domain.payment.model

import androidx.annotation.Keep

@Keep
enum class PaymentMethodType {
    CARD,
    PAYPAL,
}
