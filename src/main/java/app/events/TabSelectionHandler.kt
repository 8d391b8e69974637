package app.events

import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab

/** Receives the restaurant list's tab that the customer picks (app.restaurants.ui.restaurantTabs). */
fun interface TabSelectionHandler {
    fun select(tab: RestaurantTab)
}
