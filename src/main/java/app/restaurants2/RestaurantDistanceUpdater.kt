/*
 * Sets a restaurant's distance field from the device's fused last known location, which is read
 * only when coarse or fine location permission is granted.
 */
package app.restaurants2

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.LocationServices
import app.compat.DeviceCompat
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import logging.Logger
import app.ui2.AppUtils2

// Returns the restaurant with its distance from the device's last known location,
// or the restaurant unchanged when no location is available.
@SuppressLint("MissingPermission")
suspend fun updateDistance(restaurant: Restaurant): Restaurant {
    try {
        var userLoc: Location? = null
        if (AppUtils2.isPermissionGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            || AppUtils2.isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION))
            // await suspends until the task completes. lastLocation can yield null, and the next
            // line then returns the restaurant unchanged.
            userLoc = LocationServices.getFusedLocationProviderClient(DeviceCompat.requireAppContext()).lastLocation.await()
        val ux = userLoc ?: return restaurant
        val coordinates = restaurant.coordinates ?: return restaurant
        val loc = Location("")
        loc.latitude = coordinates.latitude
        loc.longitude = coordinates.longitude
        // distanceTo gives metres as a Float, widened here to Double.
        return restaurant.copy(distance = ux.distanceTo(loc).toDouble())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.d(e)
    }
    return restaurant
}
