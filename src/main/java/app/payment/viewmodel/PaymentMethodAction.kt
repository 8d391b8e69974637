package app.payment.viewmodel

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

/**
 * PaymentMethodViewModel's one-off actions (exists nowhere; written from its one creator, onSubmitInstrument): the
 * balance's instrument is chosen and the screen goes on to pay it.
 */
sealed class PaymentMethodAction {
    @Suppress("ClassName")
    data class onPaymentContextClosed(val paymentInstrument: PaymentInstrument.Active?) : PaymentMethodAction()
}
