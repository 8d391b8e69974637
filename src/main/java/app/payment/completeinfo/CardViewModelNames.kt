package app.payment.completeinfo

import app.quanofen.AncvChecker
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.WalletCard

/** The active instrument of the slot (main or supplementary) as CardViewModel reads it: the one kept there. */
fun AncvChecker.getActiveInstrument(isSupplementary: Boolean): PaymentInstrument.Active? =
    chosenInstrument(isSupplementary) as? PaymentInstrument.Active

/**
 * A saved card without its CVV (a card read from the wallet has none): the CVV screen asks for it before the payment,
 * for either slot (the first commit's PaymentViewModel.resolveRequest: NavigateToCVVRequest(isSupplementary)).
 */
fun PaymentInstrument?.needsCvv(): Boolean = this is WalletCard && cvv.isEmpty()

/** Keeps the card (with its CVV or its other brand) as the slot's instrument, in place of the one chosen. */
fun AncvChecker.saveWalletCard(card: WalletCard, isSupplementary: Boolean) {
    checkCard(card, isSupplementary)
}
