/*
 * Hands a search result to the view model through send. Kind 0 treats the value as AddressesData,
 * and any other kind treats it as a restaurant list.
 */
package app.restaurants2

import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import fr.rallelix.mcdplus.ui.search.AddressesData

suspend fun ShowResultsCoroutine(kind: Int, vm: RestaurantsViewModel, value: Any?): Unit {
    when (kind) {
        0 -> {
            val addressesData = value as AddressesData
            vm.send { vm.updateAddresses(addressesData) }
        }
        else -> {
            val restaurants = value as List<*>
            vm.send { vm.updateRestaurants(restaurants) }
        }
    }
}
