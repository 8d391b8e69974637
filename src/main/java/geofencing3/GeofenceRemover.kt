/*
 * Removes the stored geofence for one order reference, then calls initialize on the tracking
 * controller.
 */
package geofencing3

import logging.Logger
import tracking.TrackingController

class GeofenceRemover(
    val repository: ImageLoader,
    val geofenceWorker: TrackingController,
) {
    suspend fun removeGeofence(orderRef: String) {
        Logger.tag("Geofencing")
        Logger.d("remove order : $orderRef")

        repository.remove(orderRef)
        geofenceWorker.initialize()
    }
}
