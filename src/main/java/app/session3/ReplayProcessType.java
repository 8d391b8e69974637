/*
 * Replay process type enum whose sole constant is ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS.
 */
package app.session3;

public enum ReplayProcessType {
    ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS,
}
