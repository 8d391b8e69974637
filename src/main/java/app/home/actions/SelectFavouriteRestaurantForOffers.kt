/*
 * A BaseUiEvent that bundles a ProductOffer with an onReadyToNavigate callback taking no
 * arguments.
 */
package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

data class SelectFavouriteRestaurantForOffers(
    val productOffer: ProductOffer,
    val onReadyToNavigate: () -> Unit
) : BaseUiEvent()
