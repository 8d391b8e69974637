/*
 * Keeps stored geofences in step with a list of orders by removing entries whose refs are not
 * among the compatible orders and adding entries for eligible orders that have none. Each radius
 * comes from a fetched restaurant status, with fixed fallbacks on failure. Adding stores the
 * coordinates, order and radius in the repository and then calls initialize on the tracking
 * controller. Removal goes through GeofenceRemover, which also calls initialize.
 */
package geofencing3

import app.coroutine.RestaurantDataSource
import app.di4.Failure
import app.di4.Success
import app.register.LazyServices
import fr.rallelix.mcdplus.data.restaurant.RestaurantRepositoryImpl
import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import logging.Logger
import persistence.DaoProvider
import store.BasketStore
import tracking.TrackingController

class GeofencingManager(
    val locationSource: LazyServices,
    val geofenceRepository: ImageLoader,
    val geofenceClient: RestaurantDataSource,
    val restaurantRepository: BasketStore,
    val orderRepository: DaoProvider,
    val geofenceRemover: GeofenceRemover,
    val geofenceWorker: TrackingController,
) {
    suspend fun addRestaurantGeofence(restaurant: Restaurant, order: Order, errorMessage: String) {
        val coords = restaurant.coordinates
        // Throws IllegalStateException with the given message when the restaurant has no
        // coordinates; addGeofenceSafely absorbs it through runCatching.
        check(coords != null) { errorMessage }

        val restaurantId = restaurant.id
        val radius = computeGeofenceRadius(order, restaurantId)

        addGeofence(restaurant.id, order, coords, radius)
    }

    suspend fun addGeofence(
        restaurantId: String,
        order: Order,
        coordinates: Coordinates,
        radius: Float,
    ) {
        geofenceRepository.addOrder(restaurantId, coordinates, order, radius)
        // initialize runs after every add, so addGeofences calls it once per added order and once
        // more at the end.
        geofenceWorker.initialize()

        Logger.tag("Geofencing")
        Logger.d("addGeofence : restaurant = $restaurantId | orderRef = ${order.ref} | radius = $radius")
    }

    suspend fun addGeofenceForOrder(order: Order) {
        val restaurantId = order.restaurantId
        val restaurant =
            restaurantRepository.getRestaurant(
                id = restaurantId,
                withNews = false,
                refresh = false,
            )

        // Unlike addRestaurantGeofence, this silently skips a restaurant without coordinates
        // instead of throwing.
        val coords = restaurant.coordinates ?: return

        val radius = computeGeofenceRadius(order, order.restaurantId)

        addGeofence(restaurantId, order, coords, radius)
    }

    suspend fun addGeofenceSafely(order: Order) {
        // Eligibility rejects orders that already have a stored restaurant id or an unauthorized
        // entry, so repeated calls for the same order add nothing.
        if (isGeofenceEligible(order).not()) return

        // Failures while loading the restaurant or adding the geofence are ignored
        runCatching {
            // Here refresh is true, while addGeofenceForOrder loads with refresh false.
            val restaurant =
                restaurantRepository.getRestaurant(
                    id = order.restaurantId,
                    withNews = false,
                    refresh = true,
                )

            addRestaurantGeofence(
                restaurant = restaurant,
                order = order,
                errorMessage = "Geofencing adding error",
            )
        }
    }

    suspend fun cleanUpGeofences(orders: List<Order>) {
        val orderRefs = orders.filter { it.isCompatibleWithGeofencing }.map { it.ref }

        val geofenceOrderRefs = geofenceRepository.getAllOrderRefs()

        val validOrderRefs = orderRefs.toSet()

        // Example: with stored refs {A, B} and only order B compatible, A is removed. With no
        // compatible orders, both are removed.
        val obsoleteOrderRefs =
            if (validOrderRefs.isEmpty()) {
                geofenceOrderRefs.toList()
            } else {
                geofenceOrderRefs.filterNot { it in validOrderRefs }
            }

        obsoleteOrderRefs.forEach { orderRef ->
            geofenceRemover.removeGeofence(orderRef)
        }
    }

    suspend fun computeGeofenceRadius(order: Order, restaurantId: String): Float {
        val isEta = order.isEta

        // The status lookup may use the cache only for ETA orders, and a Success value becomes the
        // radius.
        val result =
            (restaurantRepository as RestaurantRepositoryImpl).fetchRestaurantStatus(
                uid = restaurantId,
                checkCache = isEta,
            )

        // Example: Success(250) gives 250f. Any other result gives 180f for ETA orders and 500f
        // otherwise, and only a Failure is logged.
        return if (result is Success) {
            result.value.toFloat()
        } else {
            if (result is Failure) {
                Logger.e(result.error)
            }

            // Fallback radius when the restaurant setting could not be loaded
            if (order.isEta) 180.0f else 500.0f
        }
    }

    fun hasGeofence(orderRef: String, includeInjection: Boolean): Boolean {
        // With includeInjection set, an order also counts as covered when the repository reports
        // it as unauthorized.
        return geofenceRepository.findRestaurantId(orderRef) != null ||
            (includeInjection && geofenceRepository.isUnauthorized(orderRef))
    }

    fun isGeofenceEligible(order: Order): Boolean {
        return order.isCompatibleWithGeofencing &&
            order.geofencingStatus !is GeofencingInjectionStatus.Unavailable &&
            !order.isClickAndReadyParking &&
            !hasGeofence(order.ref, true)
    }

    suspend fun addGeofences(orders: List<Order>) {
        // Cleanup runs first, so the hasGeofence checks during eligibility see the repository
        // after removals.
        cleanUpGeofences(orders)

        orders
            .filter(::isGeofenceEligible)
            .forEach { order -> addGeofenceForOrder(order) }

        geofenceWorker.initialize()
    }
}
