/*
 * Loads the restaurant list for the restaurants screen and publishes it as view state. It may
 * first set a loading state, then takes the facility refs from the first value of a flow and
 * fetches restaurants. In ORDER mode with DELIVERY it fetches them remotely by address, and in
 * every other case from the local source. It then works out an optional map center, sets the
 * Loaded state, and clears the delivery locality when a delivery search comes back empty.
 */
package app.restaurants2

import com.google.android.gms.maps.model.LatLng
import app.locality.DeliveryAddressHolder
import fr.rallelix.mcdplus.data.restaurant.RestaurantRepositoryImpl
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import kotlinx.coroutines.flow.first
import logging.Logger

suspend fun LoadRestaurantsCoroutine(
    targetRef: Boolean,
    addr: String,
    vm: RestaurantsViewModel,
    searchType: BlobHolder,
    coordinates: Coordinates?,
    bbString: Int?,
    boundingBox: Boolean,
): Unit {
    Logger.d("load restaurants")
    // The loading state shows only for a targeted load or a non-empty address, so other loads keep
    // the current state until Loaded replaces it.
    if (targetRef || addr.length > 0)
        vm.setState(LoadingRestaurants(searchType.searchViewState(), searchType.isDelivery()))

    val restaurantRepository = vm.restaurantRepository

    // Outside ORDER mode kind stays null, which always takes the local-source branch below.
    val kind = if (vm.restaurantsMode == RestaurantsMode.ORDER) vm.dalleBexProvider.getDalleBex() else null
    val location = coordinates

    val source = vm.sessionCleaner.repository.facilitiesFlow()
    // first() suspends until the facilities flow emits once, and only the refs of that emission
    // are used as the filter.
    val showFacility = source.first().map { it.ref }

    val rs = if (kind == DalleBex.DELIVERY) {
        restaurantRepository.remoteSource.fetchDeliveryRestaurants(addr, showFacility, null)
    } else {
        (restaurantRepository.localSource as RestaurantRepositoryImpl).getRestaurantsByDalleBex(kind, addr, location, showFacility, bbString)
    }

    val selected = vm.getRestaurantSearchApi.getSelectedRestaurant()

    // With delivery, the locality's location is used and a missing locality throws. With a
    // bounding box, the passed coordinates are used or else the first result's, so null
    // coordinates and no results give no center.
    val nfcCenter: LatLng? = if (searchType.isDelivery()) {
        val locality = (vm.deliveryAddressStore.source as DeliveryAddressHolder).locality ?: error("Need delivery address")
        locality.location?.let { LatLng(it.latitude, it.longitude) }
    } else if (boundingBox) {
        val center = location ?: rs.firstOrNull()?.coordinates
        center?.let { LatLng(it.latitude, it.longitude) }
    } else null

    val map = searchType.searchViewState()
    val result = selected?.let { updateDistance(it) }
    val nb = vm.countRestaurants()
    val all = vm.pendingResult
    val scrollTo = all?.first as String?

    vm.setState(
        Loaded(map, result, rs, nfcCenter, nb, scrollTo, searchType.isDelivery(), null)
    )

    // A delivery search with no results resets the chosen delivery locality by passing nulls.
    if (searchType.isDelivery() && rs.isEmpty()) vm.onDeliveryLocalitySelected(null, null, null)
}
