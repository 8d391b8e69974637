/*
 * Holds the current offer's choice state; opening an offer replaces it under a lock and returns
 * the offer's first choice, or null.
 */
package app.offer.detail

import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

class OfferStateHolder() {

    @Volatile var state: OfferChoiceState? = null

    fun openOffer(productOffer: ProductOffer) = synchronized(this) {
        state = OfferChoiceState(productOffer)
        productOffer.choices.firstOrNull()
    }
}
