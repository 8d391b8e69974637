package account.menu

import app.common.mvi.PersonalizeBase

/**
 * Account screen event carrying the id of the user's restaurant, or null when none is chosen
 * (the AUTO_OPEN screen argument): AccountFragmentCallback opens the favourite restaurant.
 */
data class SelectedRestaurantLoaded(val restaurantId: String?) : PersonalizeBase()
