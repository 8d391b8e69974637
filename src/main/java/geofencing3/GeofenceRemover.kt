package geofencing3

import logging.Logger3
import tracking.TrackingController

class GeofenceRemover(
    val repository: ImageLoader,
    val geofenceWorker: TrackingController,
) {
    suspend fun removeGeofence(orderRef: String) {
        Logger3.tag("Geofencing")
        Logger3.d("remove order : $orderRef")

        // The entry is removed first, so re-initializing the worker sees the reduced set.
        repository.remove(orderRef)
        geofenceWorker.initialize()
    }
}
