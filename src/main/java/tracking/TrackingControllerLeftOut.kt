// Left out of the build (build/left-out.txt): the first commit's lines that the built TrackingController.kt no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TrackingController.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 15e00707,
// 006a6e02, f5dd88f9, e6d4840a, b62ef267.
package tracking
import logging.TrackerLog
internal class TrackingController(
    private val tracker: CoordinatesDto,
    private val trackingState: DeliveryPartnerDto,
) {
    suspend fun startTracking() {
        when {
            permissions.hasPermission() -> {
                val usesDriving = permissions.isDrivingMode()
                when {
                    else -> {
                        trackingState.trackingJob = trackingState.scope.launch(
                            trackingState.contextProvider.context(),
                        ) {
                        }
                    }
                }
            }
            isMarketingEnabled() -> return when (trackingState.isMarketingTracking.getAndUpdate { true }) {
                false -> {
                    trackingState.trackingJob = trackingState.scope.launch(
                        trackingState.contextProvider.context(),
                    ) {
                    }
                }
            }
        }
    }
    private suspend fun loadNotificationFlags(): AuthenticatedUser? =
        try {
            locationSource.loadUser()
        } catch (_: Throwable) {
        }
}
