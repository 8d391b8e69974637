/*
 * A UI event carrying a restaurant, an optional product offer and an optional selection callback.
 */
package app.restaurant.dallebex

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class GoToDalleBexSelection(
    val restaurant: Restaurant,
    val productOffer: ProductOffer?,
    val onDalleBexSelected: (() -> Unit)?,
) : BaseUiEvent()
