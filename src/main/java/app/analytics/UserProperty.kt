package app.analytics

/**
 * A user property for analytics: its [name] and its current [value] (AnalyticsTracker.trackEvent sets it with
 * setUserProperty). BirthMonth, BirthYear and ConnectionStatusState were written on app.screen2.AbstractEvent, a
 * class merged from many unrelated ones, whose kind 2 is this name-and-value pair.
 */
abstract class UserProperty(@JvmField val name: String) {
    abstract val value: String
}
