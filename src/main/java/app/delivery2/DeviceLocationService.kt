package app.delivery2

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * [LocationService] over the platform's location manager: the most recent position that one of its providers
 * knows. Written, as no class implements the interface. Throws SecurityException without a location permission,
 * and IllegalStateException when no provider knows a position.
 */
class DeviceLocationService(private val context: Context) : LocationService {

    @SuppressLint("MissingPermission")
    override suspend fun getLocation(): Location {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?: throw IllegalStateException("no known position")
    }
}
