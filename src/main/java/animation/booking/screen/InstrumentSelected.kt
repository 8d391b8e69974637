/*
 * Passes a selected active payment instrument straight to active-payment handling.
 */
package animation.booking.screen

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

suspend fun PaymentAnimationViewModel.instrumentSelected(paymentInstrument: PaymentInstrument.Active) {
    handleActivePayment(paymentInstrument)
}
