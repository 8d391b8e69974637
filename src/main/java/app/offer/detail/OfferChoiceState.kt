/*
 * Holds the selected choice of an offer, starting at its first choice, or null when the offer has
 * none.
 */
package app.offer.detail

import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

class OfferChoiceState(
    val offer: ProductOffer,
) {
    val choiceStates = HashMap<Any, Any>()

    var selectedChoice: OfferChoice? = offer.choices.firstOrNull()
        private set

    fun selectChoice(offerChoice: OfferChoice) {
        // A choice not in the offer throws IllegalStateException and leaves the selection
        // unchanged.
        selectedChoice =
            offer.choices.firstOrNull { choice -> choice == offerChoice }
                ?: error("Current choice must be part of the offer")
    }
}
