/*
 * Choice state for a loaded selection, holding its instrument and amount.
 */
package app.coroutines3

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

data class Loaded(
    val paymentInstrument: PaymentInstrument.Active?,
    val amount: Double
) : ChoiceState()
