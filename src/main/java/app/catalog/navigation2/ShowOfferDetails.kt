/*
 * Event that pairs a product offer with the restaurant it is shown for.
 */
package app.catalog.navigation2

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class  ShowOfferDetails(
    val restaurant: Restaurant,
    val productOffer: ProductOffer
):BaseUiEvent()
