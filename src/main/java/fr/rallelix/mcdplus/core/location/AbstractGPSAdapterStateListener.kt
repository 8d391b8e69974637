package fr.rallelix.mcdplus.core.location

import a20.AppContextProvider
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.compose.ui.platform.m_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.m0_2
import ik.FeatureFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ok.StateLocationListener

/**
 * Reports GPS on/off to getStateCallback while the owner is resumed, once immediately and then
 * every 30 seconds.
 */
abstract class AbstractGPSAdapterStateListener : DefaultLifecycleObserver {

    private val locationListener: StateLocationListener =
        StateLocationListener(
            callback = { isOn -> getStateCallback().invoke(isOn) },
        )

    /**
     * Call this after state has been checked.
     * @param state if true, GPS is on.
     */
    abstract fun getStateCallback(): (state: Boolean) -> Unit

    /**
     * The callback is re-read each time so subclasses may change it between resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val hasGpsFeature =
            if (FeatureFlags.useLocationManager) {
                m_2.B(
                    m0_2.i() as LocationManager,
                )
            } else {
                AppContextProvider
                    .get()
                    .packageManager
                    .hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
            }
        // The initial state is sent right away even when the device lacks a GPS feature.
        val isOn = (m0_2.i() as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        locationListener.callback = getStateCallback()
        getStateCallback().invoke(isOn)
        // Runs in the owner's lifecycleScope, so polling ends only when the owner is destroyed,
        // not on pause.
        owner.lifecycleScope.launch {
            val adapterState = hasGpsFeature
            repeat(Int.MAX_VALUE) {
                delay(30_000)
                // Without a GPS feature the loop still runs but never reports.
                if (adapterState) {
                    getStateCallback().invoke(
                        (m0_2.i() as LocationManager).isProviderEnabled(
                            LocationManager.GPS_PROVIDER,
                        ),
                    )
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Clearing the callback first keeps late location updates from reaching a paused owner.
        locationListener.callback = null
        (m0_2.i() as LocationManager).removeUpdates(locationListener)
    }
}
