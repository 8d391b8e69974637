package app.payment.completeinfo

import app.quanofen.AncvChecker
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.WalletCard

/** The active instrument of the slot (main or supplementary) as CardViewModel reads it: the one kept there. */
fun AncvChecker.getActiveInstrument(isSupplementary: Boolean): PaymentInstrument.Active? =
    chosenInstrument(isSupplementary) as? PaymentInstrument.Active

/** Keeps the card (with its CVV or its other brand) as the slot's instrument, in place of the one chosen. */
fun AncvChecker.saveWalletCard(card: WalletCard, isSupplementary: Boolean) {
    checkCard(card, isSupplementary)
}
