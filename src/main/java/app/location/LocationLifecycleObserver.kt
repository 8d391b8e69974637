/*
 * Reports the GPS provider's on/off state to a subclass callback while the owner is resumed. On
 * resume it checks for GPS hardware, sends the current enabled state and subscribes a
 * ProviderStateListener for later changes. On pause or destroy it clears the callback and
 * unsubscribes. Subclasses only supply createCallback, which is called again for each report.
 */
package app.location

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.compat.DeviceCompat
import app.register.SdkVersion
import kotlinx.coroutines.launch

abstract class LocationLifecycleObserver : DefaultLifecycleObserver {
    abstract fun createCallback(): (Boolean) -> Unit

    /**
     * The lambda calls createCallback only when invoked, so it does not touch subclass fields
     * during base construction; onResume then replaces it directly.
     */
    val listener = ProviderStateListener().apply {
        callback = { isEnabled -> createCallback().invoke(isEnabled) }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Newer SDKs ask LocationManager whether a GPS provider exists; older ones fall back to
        // the package GPS feature.
        val geoFeatureFlag = if (SdkVersion.supportsProviderCheck) {
            val locationManager =
                DeviceCompat.requireAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.hasProvider(LocationManager.GPS_PROVIDER)
        } else {
            DeviceCompat.requireAppContext().packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
        }
        val locationManager =
            DeviceCompat.requireAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        listener.callback = createCallback()
        if (geoFeatureFlag) {
            try {
                // Minimum 500 ms between updates and no minimum distance; the listener only reacts
                // to provider state, not to locations.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500L, 0f, listener)
            } catch (e: SecurityException) {
                // Without the location permission no updates are requested (as EffectLambda kind 3).
            }
        }
        createCallback().invoke(isGpsEnabled)

        owner.lifecycleScope.launch {
            if (!geoFeatureFlag) {
                createCallback().invoke(false)
            }
        }
    }


    override fun onPause(owner: LifecycleOwner) {
        listener.callback = null
        val locationManager = DeviceCompat.requireAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.removeUpdates(listener)
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listener.callback = null
        val locationManager = DeviceCompat.requireAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.removeUpdates(listener)
        super.onDestroy(owner)
    }
}
