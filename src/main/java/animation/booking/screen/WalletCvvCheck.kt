package animation.booking.screen

import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import payment.selection.LoadedState as SelectionLoadedState

/** Checks the selected instrument, then asks for the CVV when a wallet card has none. */
suspend fun PaymentAnimationViewModel.walletCvvCheck() {
    // Each guard returns without checking the instrument or emitting any effect.
    val current = stateHolder.state as? LoadedState ?: return
    if (!current.hasPaymentInstrument) return
    val paymentState = current.paymentInstrumentState as? SelectionLoadedState ?: return
    val activePayment = paymentState.paymentInstrument ?: return
    bookingRepository.check(activePayment, isNewInstrument = false)
    // Only a wallet card with an empty CVV takes this branch; every other instrument takes the
    // else.
    if (activePayment is WalletCard && activePayment.cvv.isEmpty()) {
        emitEffect(DeliveryPartnerDto.a)
    } else {
        emitEffect(InjectionStatusContinuation.a)
    }
}
