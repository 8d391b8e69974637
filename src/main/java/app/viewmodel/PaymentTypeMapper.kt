/*
 * Maps Card, Paypal and Ancv to their own PaymentMethod; every other type becomes MEAL_VOUCHER.
 */
package app.viewmodel

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

fun PaymentType.toPaymentMethod(): PaymentMethod = when (this) {
    PaymentType.Card -> PaymentMethod.CARD
    PaymentType.Paypal -> PaymentMethod.PAYPAL
    PaymentType.Ancv -> PaymentMethod.ANCV
    else -> PaymentMethod.MEAL_VOUCHER
}
