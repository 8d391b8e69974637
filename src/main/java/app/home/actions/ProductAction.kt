package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

/**
 * A tapped offer is to be added: HomeViewModel sends it (CoroutineEffect kind 11) with the offer and the callback
 * that adds it, when the offer's quantity limit is not reached; the home's event handler (CustomerService) runs the
 * add-offer job with [offer] and gives it [callback] in both of its callback positions.
 */
data class ProductAction(val offer: ProductOffer, val callback: () -> Unit) : BaseUiEvent()
