/*
 * Turns GPS provider events into a boolean callback: enabled, or AVAILABLE status, gives true;
 * disabled or any other status gives false. While callback is null, all events are dropped.
 */
package app.location

import android.location.Location
import android.location.LocationListener
import android.location.LocationProvider
import android.os.Bundle

class ProviderStateListener : LocationListener {
    var callback: ((Boolean) -> Unit)? = null

    override fun onLocationChanged(location: Location) {
        // Not needed for state tracking
    }

    override fun onProviderEnabled(provider: String) {
        callback?.invoke(true)
    }

    override fun onProviderDisabled(provider: String) {
        callback?.invoke(false)
    }
    @Suppress("DEPRECATION")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // Deprecated callback - see onProviderEnabled / onProviderDisabled above
        callback?.invoke(status == LocationProvider.AVAILABLE)
    }
}
