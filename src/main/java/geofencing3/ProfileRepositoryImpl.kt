package geofencing3

import app.register.LazyServices
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * The handler of the geofencing SDK's callbacks (geofencing.GeofenceListener), written from its callers: no project
 * file holds a body for it (its Koin definition names AnimationBookingDetailsFactory(27), which exists nowhere).
 * Inferred from app.customer.CoroutineEffect's kind 6, the one block that runs on it (the restaurant id handed to
 * GeofencingService.processRestaurant): a region entry is the customer's arrival at the restaurant whose id the
 * geofence carries (GeofenceRegistrar), and its orders are processed; an exit does nothing. A distance report
 * updates the travel times of the driving orders (GeofencingService.collectRestaurantOrders).
 */
class ProfileRepositoryImpl(
    override val scope: CoroutineScope,
    override val dispatchers: LazyServices,
    override val geofencingService: GeofencingService,
) : ProfileRepository {

    override suspend fun refreshDistances() {
        geofencingService.collectRestaurantOrders()
    }

    override suspend fun executeResultProfile(identifier: String, isCurrentPositionInside: Boolean) {
        if (!isCurrentPositionInside) return
        geofencingService.processRestaurant(identifier).onFailure { error ->
            Logger.tag("Geofencing")
            Logger.e(error, "error processing restaurant $identifier : ${error.message}")
        }
    }
}
