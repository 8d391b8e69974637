/*
 * UI event the detail view model emits for an order path, carrying the restaurant.
 */
package app.navigation7

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class OrderAtRestaurant(val restaurant: Restaurant) : BaseUiEvent()
