/*
 * Searches delivery restaurants around the given coordinates, or around the held locality's
 * location when no coordinates are passed, and keeps only those eligible for delivery.
 */
package app.delivery.eligibility

import app.locality.DeliveryAddressHolder
import app.restaurant.RestaurantRepository
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

class RestaurantSearcher(
    private val restaurantApi: RestaurantRepository,
    private val addressProvider: DeliveryAddressHolder,
) {

    suspend fun searchRestaurants(
        query: String,
        filters: List<String>,
        coordinates: Coordinates?,
    ): List<Restaurant> {
        val dalleBex = DalleBex.DELIVERY
        // Throws when no coordinates are passed and the locality or its location is null.
        val searchCoordinates = coordinates ?: run {
            val currentLocality = addressProvider.locality
            val userPosition = currentLocality?.location
                ?: error("Need address to search nearest restaurants")
            Coordinates(userPosition.latitude, userPosition.longitude)
        }
        // The type is always DELIVERY and the radius is fixed at 15000. Eligibility filtering
        // happens locally after the repository returns its results.
        return restaurantApi.searchForRestaurants(
            type = dalleBex,
            searchText = query,
            coordinates = searchCoordinates,
            services = filters,
            radius = 15000,
        ).filter { it.isEligibleForDelivery() }
    }
}
