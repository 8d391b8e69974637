package app.restaurants2

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Written from the restaurant dialog's call (`RestaurantsViewModel.onRestaurantSelected`): the restaurant picked in
 * a map marker's dialog, which the restaurants screen takes as its list's action (`onRestaurantSelected`, by mode).
 */
data class RestaurantPicked(val restaurant: Restaurant) : BaseUiEvent()
