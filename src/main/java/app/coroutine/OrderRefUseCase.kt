/*
 * Fetches order details by reference. Only on success does it trigger a sync and remove the
 * geofence for the fetched order's ref; failures return unchanged with no side effects.
 */
package app.coroutine

import app.di4.Result2
import app.di4.Success
import app.loyalty.SyncCoordinator
import fr.rallelix.mcdplus.domain.order.model.Order
import geofencing3.GeofenceRemover

class OrderRefUseCase(
    private val restaurantDataSource: RestaurantDataSource,
    private val locationUpdater: GeofenceRemover,
    private val reconciliationTrigger: SyncCoordinator
) {

    suspend fun processOrder(ref: String): Result2<*> {
        val result = this.restaurantDataSource.fetchOrderDetails(ref)
        if (result !is Success<*>) {
            return result
        }
        reconciliationTrigger.sync()
        locationUpdater.removeGeofence((result.value as Order).ref)
        return result
    }
}
