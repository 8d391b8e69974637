/*
 * UI event carrying a single restaurant for the screen to handle.
 */
package app.navigation7

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class RegisterFavoriteRestaurantChosen(val restaurant: Restaurant) : BaseUiEvent()
