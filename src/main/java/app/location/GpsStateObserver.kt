/*
 * Combines two facts into one GPS state for a ResultListener: whether the device has GPS hardware,
 * read on each resume, and whether the provider is enabled, fed by the base observer's callback.
 * Once both are known, each change re-sends their AND to the current listener.
 */
package app.location

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import callbacks.ApiCaller
import kotlinx.coroutines.launch

class GpsStateObserver(val contextProvider: () -> Context?) : LocationLifecycleObserver() {
    var geoFeatureFlag: Boolean? = null
    var isGpsEnabled: Boolean? = null
    var resultListener: ResultListener? = null

    val stateChangeCallback: (Boolean) -> Unit = this::onStateChange
    val apiCaller = ApiCaller(this, 24)

    override fun createCallback(): (Boolean) -> Unit = stateChangeCallback

    fun setListener(listener: ResultListener) {
        resultListener = listener
        combinedState()?.let { listener.onResult(it) }
    }

    private fun onStateChange(isFlushEnabled: Boolean) {
        isGpsEnabled = isFlushEnabled
        combinedState()?.let { resultListener?.onResult(it) }
    }

    /**
     * Returns null while either flag is unset; e.g. hardware present and GPS off gives false.
     */
    fun combinedState(): Boolean? {
        val featureFlag = geoFeatureFlag ?: return null
        val gpsEnabled = isGpsEnabled ?: return null
        return featureFlag && gpsEnabled
    }

    // --- Lifecycle ---


    override fun onResume(owner: LifecycleOwner) {
        // super reports the enabled state right away, but on the first resume combinedState drops
        // it because geoFeatureFlag is still null.
        super.onResume(owner)
        owner.lifecycleScope.launch {
            contextProvider()?.let { ctx ->
                geoFeatureFlag = ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
                combinedState()?.let { resultListener?.onResult(it) }
            }
        }
    }
}
