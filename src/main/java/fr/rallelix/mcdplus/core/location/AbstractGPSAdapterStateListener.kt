/*
 * Reports GPS on/off state to a subclass-supplied callback while a lifecycle is resumed. On each
 * resume it checks whether the device has a GPS provider and sends the current enabled state once.
 * It then launches a coroutine in the owner's lifecycleScope that re-reads the state every 30
 * seconds, calling back only if the provider exists. Pause cancels that coroutine, clears the
 * provider listener's callback and removes the listener from the location manager.
 */
package fr.rallelix.mcdplus.core.location

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.compat.DeviceCompat
import app.location.ProviderStateListener
import app.register.SdkVersion
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AbstractGPSAdapterStateListener : DefaultLifecycleObserver {

    private val locationListener: ProviderStateListener =
        ProviderStateListener().apply {
            // Looks up the subclass callback on each event instead of capturing it once.
            callback = { isOn -> getStateCallback().invoke(isOn) }
        }

    /**
     * Holds the running poll coroutine. It is replaced on each resume and nulled on pause, so at
     * most one poll from this class runs per instance.
     */
    private var pollJob: Job? = null

    /**
     * Call this after state has been checked.
     * @param state if true, GPS is on.
     */
    abstract fun getStateCallback(): (state: Boolean) -> Unit

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Where SdkVersion allows, LocationManagerCompat is asked whether a GPS provider exists;
        // otherwise the package manager's GPS system feature decides.
        val hasGpsFeature =
            if (SdkVersion.supportsProviderCheck) {
                LocationManagerCompat.hasProvider(
                    locationManager(),
                    LocationManager.GPS_PROVIDER,
                )
            } else {
                DeviceCompat
                    .requireAppContext()
                    .packageManager
                    .hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
            }
        val isOn = locationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
        locationListener.callback = getStateCallback()
        // The initial state is sent even when hasGpsFeature is false.
        getStateCallback().invoke(isOn)
        // Runs in the owner's lifecycleScope and is cancelled on pause; polling starts again on
        // the next resume.
        pollJob?.cancel()
        pollJob = owner.lifecycleScope.launch {
            // Captured once per resume. Without a GPS provider the loop still wakes every 30
            // seconds but never calls back.
            val adapterState = hasGpsFeature
            repeat(Int.MAX_VALUE) {
                delay(30_000)
                if (adapterState) {
                    getStateCallback().invoke(
                        locationManager().isProviderEnabled(
                            LocationManager.GPS_PROVIDER,
                        ),
                    )
                }
            }
        }
    }

    // The system location service, read from the app context on each use.
    private fun locationManager(): LocationManager =
        DeviceCompat.requireAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pollJob?.cancel()
        pollJob = null
        locationListener.callback = null
        locationManager().removeUpdates(locationListener)
    }
}
