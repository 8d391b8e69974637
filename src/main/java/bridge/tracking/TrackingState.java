/*
 * Enumerates five tracking states; declaration order fixes their ordinals.
 */
package bridge.tracking;

public enum TrackingState {
    OPT_IN,
    OPT_OUT,
    START,
    TRACKING_RESUME,
    TRACKING_STOP,
}
