package app.screen2

/**
 * The activity lifecycle tracker under the name RalleLixApplication registers it by: mode 0 resumes and stops the
 * session-replay SDK's tracking, any other mode forwards pause and resume to the attribution SDK.
 */
typealias TrackingLifecycleCallbacks = ActivityLifecycleTracker
