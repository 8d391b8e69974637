package app.ui2

/**
 * A user action: the app started over the data that the app it replaces saved (AppUpdateChecker: saved data found). The attribution tracker (app.analytics3.AdjustTracker) maps it; AppUpdateChecker tracks it
 * under the name events.UaUpdateEvent.
 */
data object AppMigrated : StringUtils2()
