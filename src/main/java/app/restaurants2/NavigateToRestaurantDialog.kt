/*
 * UI event carrying one Restaurant; data class equality follows it.
 */
package app.restaurants2

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.base.BaseUiEvent

data class NavigateToRestaurantDialog(val restaurant: Restaurant) : BaseUiEvent()
