package tracking

/**
 * The stored consents as consent.ConsentHandler sets them (setEnabled), under that file's names: the Google
 * Analytics consent is the analytics consent the Firebase tracker reads (TrackingSettings.analyticsConsent).
 */
object ConsentFlags {
    val googleAnalyticsConsent: TrackingSettings.Flag
        get() = TrackingSettings.analyticsConsent
}

/** Adapter: a stored consent's setEnabled is its set. */
fun TrackingSettings.Flag.setEnabled(enabled: Boolean) = set(enabled)

/** The tracker that takes the ads-profile consent under the name consent.ConsentHandler checks it by. */
typealias ConsentConsumer = ConsentTracker
