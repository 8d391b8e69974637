/*
 * Searches for restaurants that offer the delivery facility near a locality and returns them, each
 * cut down to id and name, inside a Success result.
 */
package app.delivery

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibleRestaurant
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.delivery.eligibility.RestaurantSearcher
import app.di4.Success

class EligibleRestaurantsFetcher(
    val repository: RestaurantSearcher
) {

    /**
     * The search uses the locality's full address. Coordinates are built only when the locality
     * has a location; otherwise null is passed alongside the address.
     */
    suspend fun fetchEligibleRestaurants(locality: Locality): Success<List<DeliveryEligibleRestaurant>> =
        repository.searchRestaurants(
            locality.fullAddress,
            listOf(DalleBex.DELIVERY.facilityRef()),
            locality.location?.let { Coordinates(it.latitude, it.longitude) }
        ).map {
            DeliveryEligibleRestaurant(it.id, it.name)
        }.let {
            Success(it)
        }
}
