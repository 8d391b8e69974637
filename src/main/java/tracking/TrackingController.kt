/*
 * Chooses which background location tracking runs: order tracking when
 * permissions.hasRestaurants() is true, otherwise marketing tracking when the feature flag is on
 * and the fetched user has marketing consent, otherwise it stops tracking. Both modes share
 * trackingState, which holds the two mode flags, a single trackingJob and the scope it is launched
 * in. Switching modes cancels the old job, clears the other mode's flag and resets state before
 * launching the new job. initialize runs the same decision inside the context from
 * host.getServiceB().
 */
package tracking

import app.analytics2.RestaurantSelector
import app.register.LazyServices
import com.lorretor.woosmapgeofencing.Woosmap
import com.lorretor.woosmapgeofencingcore.WoosmapSettingsCore
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import geofencing3.ImageLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger as TrackerLog
import user.AuthenticatedUser
import user.ConsentChannel

class TrackingController(
    private val host: LazyServices,
    private val permissions: ImageLoader,
    val tracker: Woosmap,
    private val trackingState: WoosmapTracker,
    private val locationSource: RestaurantSelector,
) {

    suspend fun startTracking() {
        when {
            permissions.hasRestaurants() -> {
                val usesDriving = permissions.hasDrivingOrder()
                // getAndUpdate returns the previous flag and sets it true in one step, so the flag
                // is set even when the early return below is taken. For example, if order tracking
                // is already running with usesDriving true and distanceMode is "driving", nothing
                // restarts. If distanceMode is anything else, the job is relaunched.
                val wasOrderTracking = trackingState.isOrderTracking.getAndUpdate { true }
                when {
                    // Already tracking the order with the same distance mode
                    wasOrderTracking && usesDriving == if (WoosmapSettingsCore.distanceMode == "driving") true else false -> return
                    else -> {
                        // The previous job is cancelled first so that only one tracking coroutine
                        // runs at a time.
                        trackingState.trackingJob?.cancel()
                        trackingState.isMarketingTracking.update { false }
                        TrackerLog.tag("Woosmap tracker")
                        TrackerLog.i("Start order tracking")
                        trackingState.reset()
                        trackingState.trackingJob = trackingState.scope.launch(
                            trackingState.contextProvider.getDispatcher(),
                        ) {
                            trackingState.trackOrdering(usesDriving)
                        }
                    }
                }
            }

            // isMarketingEnabled is only reached when hasRestaurants() is false. A previous flag
            // value of true means marketing tracking is already running, so it is left untouched.
            isMarketingEnabled() -> return when (trackingState.isMarketingTracking.getAndUpdate { true }) {
                true -> Unit
                false -> {
                    trackingState.trackingJob?.cancel()
                    trackingState.isOrderTracking.update { false }
                    TrackerLog.tag("Woosmap tracker")
                    TrackerLog.i("Start marketing tracking")
                    trackingState.reset()
                    trackingState.trackingJob = trackingState.scope.launch(
                        trackingState.contextProvider.getDispatcher(),
                    ) {
                        trackingState.trackMarketing()
                    }
                }
            }

            else -> {
                // Reached when neither order nor marketing tracking applies.
                trackingState.stop()
            }
        }
    }

    /**
     * Cancellation is rethrown so that coroutine cancellation still propagates. Any other failure
     * yields null, which isMarketingEnabled treats as no consent.
     */
    private suspend fun loadNotificationFlags(): AuthenticatedUser? =
        try {
            locationSource.fetch()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }

    suspend fun initialize() {
        withContext(host.getServiceB()) {
            startTracking()
        }
    }

    /**
     * The user is fetched only when the feature flag is enabled, so a disabled flag never triggers
     * the network-style fetch.
     */
    private suspend fun isMarketingEnabled(): Boolean =
        if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.PUSH_GEO_MARKETING_FEATURE)) {
            val updatedUser = loadNotificationFlags()

            updatedUser != null &&
                updatedUser.isChannelEnabled(ConsentChannel.MARKETING_NOTIFICATIONS)
        } else {
            false
        }

}
