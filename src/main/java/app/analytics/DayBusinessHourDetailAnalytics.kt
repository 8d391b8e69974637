package app.analytics

/**
 * The password check's source of the current user under the name its view model imports (its compiled check reads
 * `analytics.getCurrentUser().email`): the project's current-user source, app.analytics2.Analytics.
 */
typealias DayBusinessHourDetailAnalytics = app.analytics2.Analytics
