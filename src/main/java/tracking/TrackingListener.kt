package tracking

/**
 * A yes/no availability check of a feature, as app.geofence2.PushVisibilityChecker gives it for
 * geofencing (feature flag on, GPS on, background location granted). Its one member is the one
 * the implementing class exposes; the order step resolver reads it.
 */
interface TrackingListener {
    fun isEligible(): Boolean
}
