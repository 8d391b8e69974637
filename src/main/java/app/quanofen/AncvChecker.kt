package app.quanofen

import app.di4.Result2
import app.di4.Success
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

/**
 * The order's chosen payment instruments: one main slot and one supplementary slot, kept in
 * memory. The callers store an instrument here as the last step once it has passed their own
 * checks (the Zenvarel card validator after its balance and restaurant checks).
 */
class AncvChecker {

    private var mainInstrument: PaymentInstrument? = null

    private var supplementaryInstrument: PaymentInstrument? = null

    /**
     * Stores the card as the chosen instrument of the given slot, replacing the one held there.
     * Inferred from the callers: storing is all this step does, so it always answers success (the
     * validator builds its own failures before reaching it).
     */
    fun checkCard(card: PaymentInstrument, isSupplementary: Boolean): Result2<Unit> {
        if (isSupplementary) {
            supplementaryInstrument = card
        } else {
            mainInstrument = card
        }
        return Success(Unit)
    }

    /** The instrument kept for the given slot, null before any choice (the payment recap reads the main one). */
    fun chosenInstrument(isSupplementary: Boolean = false): PaymentInstrument? =
        if (isSupplementary) supplementaryInstrument else mainInstrument
}
