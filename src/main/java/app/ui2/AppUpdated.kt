package app.ui2

/**
 * A user action: the app started after an update from the store (AppUpdateChecker: another version than the one stored). The attribution tracker (app.analytics3.AdjustTracker) maps it; AppUpdateChecker tracks it
 * under the name events.PsUpdateEvent.
 */
data object AppUpdated : StringUtils2()
