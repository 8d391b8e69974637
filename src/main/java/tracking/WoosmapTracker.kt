package tracking

import app.register.LazyServices
import com.lorretor.woosmapgeofencing.Woosmap
import com.lorretor.woosmapgeofencingcore.WoosmapSettingsCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The location tracking that TrackingController switches between: order tracking (the orders
 * waiting on a restaurant geofence) and marketing tracking. It holds which mode is on, the job
 * that started it, and drives the geofencing SDK. One instance is shared (a Koin single), so the
 * flags survive between TrackingController instances.
 */
class WoosmapTracker(
    private val woosmap: Woosmap,
    val scope: CoroutineScope,
    val contextProvider: LazyServices,
) {
    val isOrderTracking = MutableStateFlow(false)

    val isMarketingTracking = MutableStateFlow(false)

    var trackingJob: Job? = null

    /**
     * Order tracking measures distances in the mode of the orders: "driving" when one of them is
     * picked up by car (TrackingController compares this setting with the orders' mode to see
     * whether a restart is needed). "walking" for the other orders is inferred (the opposite mode).
     */
    suspend fun trackOrdering(isDriving: Boolean) {
        WoosmapSettingsCore.distanceMode = if (isDriving) "driving" else "walking"
        woosmap.startTracking("liveTracking")
    }

    // Marketing tracking in the SDK's passive profile: inferred (the order side's "liveTracking" is
    // the project's; nothing names the marketing profile).
    suspend fun trackMarketing() {
        woosmap.startTracking("passiveTracking")
    }

    /** Stops the SDK tracking that a previous mode started. */
    fun reset() {
        woosmap.stopTracking()
    }

    /** Neither mode applies: the job is cancelled, both flags cleared and the SDK stops tracking. */
    fun stop() {
        trackingJob?.cancel()
        trackingJob = null
        isOrderTracking.value = false
        isMarketingTracking.value = false
        reset()
    }
}
