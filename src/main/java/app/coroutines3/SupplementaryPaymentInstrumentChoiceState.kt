/*
 * Pairs the supplementary selection with the amount still left to pay.
 */
package app.coroutines3

import payment.selection.PaymentSelection

data class SupplementaryPaymentInstrumentChoiceState(
    val paymentInstrumentState: PaymentSelection,
    val remainingAmount: Double
)
