package app.analytics

/**
 * The common base of the app's tracked screens (the destinations of app.analytics): the screen's tracking name,
 * the fragment that shows it, and the part of the app it belongs to.
 */
abstract class AnalyticsEvent(val screenName: String, val fragmentName: String, val partName: String)
