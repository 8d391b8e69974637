package app.delivery.eligibility

import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import store.BasketStore
import java.util.Locale

// Adapter: RestaurantSearcher's call form of the restaurant's delivery eligibility (a property on the class).
fun Restaurant.isEligibleForDelivery(): Boolean = isEligibleForDelivery

/**
 * The restaurant the order is at, which the eligibility sheet's state reads as its "current locality" (inferred:
 * with none, the sheet offers to pick one, PendingRestaurantSelection; the view model fetches the other restaurants
 * only when this provider holds one).
 */
fun RestaurantProvider.currentLocality(): Restaurant? = restaurant

/**
 * The restaurants within [radius] metres of [coordinates] offering the eat type [type] and the facilities
 * [services] (sent as the search's flags). The backend's search is by position: [searchText] (the address) adds
 * nothing to it.
 */
suspend fun BasketStore.searchForRestaurants(
    type: DalleBex,
    @Suppress("UNUSED_PARAMETER") searchText: String,
    coordinates: Coordinates,
    services: List<String>,
    radius: Int,
): List<Restaurant> = getRestaurantsListByDalleBex(type, Locale.getDefault().language, coordinates, services, radius)
