package store

import app.di4.Result2
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import user.CartState

/**
 * The restaurant repository (implemented by fr.rallelix.mcdplus.data.restaurant.RestaurantRepositoryImpl):
 * restaurant searches and lookups, the restaurant's pods, its geofencing setting and the delivery
 * address check. The members are the ones the implementation overrides and its callers use.
 */
interface BasketStore {
    suspend fun getRestaurantsListByDalleBex(
        dalleBex: DalleBex?,
        language: String,
        coordinates: Coordinates?,
        menuTypes: List<String>,
        radius: Int?,
    ): List<Restaurant>

    suspend fun getRestaurantsList(restaurantIds: List<String>): List<Restaurant>

    /** The restaurant's pods (OrderService.findPodByType reads them). */
    suspend fun refreshRestaurant(key: String, checkCache: Boolean): List<Pod>

    suspend fun getRestaurant(id: String, withNews: Boolean, refresh: Boolean): Restaurant

    /** The restaurant's geofence size (GeofencingManager.computeGeofenceRadius reads the value). */
    suspend fun fetchRestaurantStatus(uid: String, checkCache: Boolean): Result2<Int>

    suspend fun updateDeliveryAddress(
        addressId: String,
        deliveryAddress: Locality,
        cart: CartState,
    ): Result<DeliveryEligibility>
}
