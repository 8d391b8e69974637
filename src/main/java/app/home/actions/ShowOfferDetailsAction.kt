/*
 * UI event that carries a product offer; toString prints it as ShowOfferDetails.
 */
package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

data class ShowOfferDetailsAction(val productOffer: ProductOffer) : BaseUiEvent() {
    override fun toString(): String {
        return "ShowOfferDetails(productOffer=$productOffer)"
    }
}
