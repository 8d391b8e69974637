/*
 * Updates an order's status, then removes its geofence and sets its item quantity to zero whatever
 * the update returned, and returns the update's result.
 */
package app.coroutine

import app.di4.Result2
import geofencing3.GeofenceRemover

internal class OrderStatusUseCase(
    private val restaurantDataSource: RestaurantDataSource,
    private val locationUpdater: GeofenceRemover
) {

    suspend fun refreshOrderStatus(orderRef: String, newStatus: String): Result2<*> {
        val result = this.restaurantDataSource.updateOrderStatus(orderRef, newStatus)
        locationUpdater.removeGeofence(orderRef)
        this.restaurantDataSource.updateItemQuantity(orderRef, 0)
        return result
    }
}
