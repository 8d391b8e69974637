/*
 * A PersonalizeBase event carrying the offer filter, the selected restaurant, an optional product
 * offer and an ActionRunner named onReadyToNavigate.
 */
package app.cart.ui

import app.common.mvi.PersonalizeBase
import app.events2.ActionRunner
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class SelectFavouriteRestaurantForOffers(
    val offerTypeFilter: OfferTypeFilter,
    val selectedRestaurant: Restaurant,
    val productOffer: ProductOffer?,
    val onReadyToNavigate: ActionRunner
) : PersonalizeBase()
