/*
 * Event that carries only an offer type filter.
 */
package app.catalog.navigation2

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter

data class OpenPromotionsWithFilter(val offerTypeFilter: OfferTypeFilter):BaseUiEvent()
