/*
 * Runs a search from the typed text. Kind 0 passes the text to the map controller, and any other
 * kind searches restaurants by the text or, when it is empty, by the last known coordinates.
 */
package app.restaurants2

import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel

suspend fun SearchInputCoroutine(kind: Int, vm: RestaurantsViewModel, addr: String): Unit {
    when (kind) {
        0 -> vm.mapController.runSearch(addr)
        else -> {
            if (addr.length > 0) {
                // Only a non-empty query is marked as user input.
                vm.searchRestaurants(addr, fromUserInput = true)
            } else {
                // Without a query, search around the last known coordinates if there are any
                val coordinates = vm.lastCoordinates
                if (coordinates != null) vm.searchRestaurants(coordinates = Coordinates(coordinates.latitude, coordinates.longitude))
                else vm.searchRestaurants(addr)
            }
        }
    }
}
