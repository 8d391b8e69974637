/*
 * UI event carrying a restaurant's coordinates for navigation to it.
 */
package app.navigation7

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

data class GoToRestaurant(val restaurantCoordinates: Coordinates) : BaseUiEvent()
