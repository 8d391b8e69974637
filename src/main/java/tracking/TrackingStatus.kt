package tracking

/**
 * Whether a tracker may collect at all.
 */
interface TrackingStatus {
    val isEnabled: Boolean
}
