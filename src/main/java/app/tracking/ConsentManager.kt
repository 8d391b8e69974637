package app.tracking

import tracking.TrackingSettings

/**
 * The attribution consent store that AdjustTracker writes (getStorage().setGranted) and reads
 * (getStatus().isGranted), written from those two calls: one stored flag, kept with the app's other tracking
 * consents (TrackingSettings' preferences), denied until set.
 */
object ConsentManager {
    class Consent internal constructor(private val flag: TrackingSettings.Flag) {
        val isGranted: Boolean
            get() = flag.get()

        fun setGranted(granted: Boolean) = flag.set(granted)
    }

    private val attribution = Consent(TrackingSettings.Flag("attribution_consent"))

    fun getStorage(): Consent = attribution

    fun getStatus(): Consent = attribution
}
