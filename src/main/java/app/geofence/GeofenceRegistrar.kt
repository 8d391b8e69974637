/*
 * Registers a Woosmap geofence for a restaurant through replaceGeofence, using its coordinates and
 * radius and choosing the isochrone shape for ETA orders or the circle shape otherwise.
 */
package app.geofence

import com.google.android.gms.maps.model.LatLng
import com.lorretor.woosmapgeofencing.Woosmap
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import logging.Logger

class GeofenceRegistrar(
    val woosmap: Woosmap,
) {

    /**
     * The radius passes through unchanged; isETA only selects which shape value is sent.
     */
    fun addGeofence(
        restaurantId: String,
        coordinates: Coordinates,
        radius: Float,
        isETA: Boolean,
    ) {
        Logger.d("add geofence $restaurantId")
        // The restaurant id doubles as the geofence id and the store id
        woosmap.replaceGeofence(
            restaurantId,
            restaurantId,
            LatLng(coordinates.latitude, coordinates.longitude),
            radius,
            if (isETA) GeofenceShape.ISOCHRONE.value else GeofenceShape.CIRCLE.value,
        )
    }
}
