// The call form of another version of RestaurantsListArgs that the kids' event booking uses
// (restaurantSelectionMode): a thin adapter to the built class.
package app.di6

import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode

/**
 * Opens the restaurant list to choose the restaurant of an event. The built list has no selection mode (it opens
 * the list as for an order, not again for a reorder), so [restaurantSelectionMode] is not passed on (nullable only so that this form does not clash with the
 * constructor's).
 */
@Suppress("UNUSED_PARAMETER")
fun RestaurantsListArgs(mode: RestaurantsMode, defaultTab: RestaurantTab, restaurantSelectionMode: Boolean?) =
    RestaurantsListArgs(mode, defaultTab, isReturning = false)
