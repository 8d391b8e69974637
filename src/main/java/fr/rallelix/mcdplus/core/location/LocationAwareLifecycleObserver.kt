/*
 * Tracks GPS availability as two nullable flags, gpsEnabled and featureAvailable, and combines
 * them into a three-state answer for an AvailabilityListener. It keeps the base resume/pause
 * handling and passes gpsStateCallback as the state callback. It also adds its own 30-second poll
 * that asks providerCallback about the "gps" provider and feeds the result to gpsStateCallback.
 */
package fr.rallelix.mcdplus.core.location

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ok.AvailabilityListener
import ok.GpsStateCallback
import ok.ProviderCallback

class LocationAwareLifecycleObserver(
    val locationSource: () -> Unit,
) :
    AbstractGPSAdapterStateListener() {

    var gpsEnabled: Boolean? = null

    var featureAvailable: Boolean? = null

    private var listener: AvailabilityListener? = null

    /**
     * Separate from the base class's private poll job, so both polls run while the owner is
     * resumed.
     */
    private var pollJob: Job? = null

    val gpsStateCallback = GpsStateCallback(this)

    val providerCallback = ProviderCallback(this)

    /**
     * A new listener is told the current availability at once, but only if both flags are already
     * known.
     */
    fun setListener(listener: AvailabilityListener) {
        this.listener = listener
        isGpsAvailable()?.let {
            listener.onAvailabilityChanged(it)
        }
    }

    /**
     * Returns null until both flags are set; otherwise it returns true only if both are true. For
     * example, enabled true and feature false gives false.
     */
    fun isGpsAvailable(): Boolean? {
        val gpsState = gpsEnabled
        val featureState = featureAvailable
        if (gpsState == null || featureState == null) {
            return null
        } else {
            return gpsState && featureState
        }
    }

    override fun getStateCallback(): (Boolean) -> Unit {
        return gpsStateCallback
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Polls every 30 seconds with the first check at once; when the gps provider exists, the
        // reported state is the gps provider's result.
        pollJob?.cancel()
        pollJob = owner.lifecycleScope.launch {
            repeat(Int.MAX_VALUE) {
                val hasGpsFeature = providerCallback.invoke("gps")
                if (hasGpsFeature) {
                    gpsStateCallback.invoke((providerCallback.invoke("gps")))
                } else {
                    gpsStateCallback.invoke(hasGpsFeature)
                }
                delay(30_000)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pollJob?.cancel()
        pollJob = null
    }
}
