/*
 * UI event carrying one restaurant, with no other data.
 */
package app.navigation7

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class RestaurantChosen(val restaurant: Restaurant) : BaseUiEvent()
