package app.events

import wu.TrackingPreferences

/**
 * The settings the CRM SDK starts with: it and its push are on only when the tracking switches say so.
 */
object DefaultBrazeSettings {
    val enabled: Boolean
        get() = TrackingPreferences.braze.isEnabled()
    val pushEnabled: Boolean
        get() = TrackingPreferences.brazePush.isEnabled()
}
