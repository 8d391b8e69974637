// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofencingManager.kt no
// longer holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of GeofencingManager.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b424b143,
// 90db3092, 960aaef6, 60345975, ffa6c587.
package geofencing3
import logging.Logger3
class GeofencingManager(
    val geofenceRepository: DayBusinessHourDetailDto,
) {
    suspend fun addGeofence(
    ) {
        geofenceRepository.saveGeofence(restaurantId, coordinates, order, radius)
        Logger3.instance.tag("Geofencing")
        Logger3.instance.log("addGeofence : restaurant = $restaurantId | orderRef = ${order.ref} | radius = $radius")
    }
    suspend fun addGeofenceForOrder(order: Order) {
        val restaurant =
            restaurantRepository.getRestaurant(
                databaseOnly = true,
            )
    }
    suspend fun addGeofenceSafely(order: Order) {
        runCatching {
            val restaurant =
                restaurantRepository.getRestaurant(
                    databaseOnly = false,
                )
        }
    }
    suspend fun cleanUpGeofences(orders: List<Order>) {
        val geofenceOrderRefs = geofenceRepository.getOrderRefs()
    }
    suspend fun computeGeofenceRadius(order: Order, restaurantId: String): Float {
        val result =
            (restaurantRepository as RestaurantRepositoryImpl).fetchRestaurantStatus(
                restaurantId = restaurantId,
                preferEta = isEta,
            )
        return if (result is Success) {
        } else {
            if (result is Failure) {
                Logger3.instance.logError(result.error)
            }
        }
    }
    fun hasGeofence(orderRef: String, includeInjection: Boolean): Boolean {
        return geofenceRepository.findGeofence(orderRef) != null ||
            (includeInjection && geofenceRepository.isRegistered(orderRef))
    }
    suspend fun addGeofences(orders: ArrayList<Order>) {
    }
}
