package app.braze.wrapper

/** The app's tracking front under the name that this package's importers use: see tracking.AnalyticsTracker. */
typealias AnalyticsTracker = tracking.AnalyticsTracker
