/*
 * Event that pairs an offer type filter with the restaurant it applies to.
 */
package app.catalog.navigation2

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class OpenPromotionsWithFilterAndDalleBex(
    val restaurant: Restaurant,
    val offerTypeFilter: OfferTypeFilter
):BaseUiEvent()
