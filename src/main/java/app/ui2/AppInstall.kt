package app.ui2

/**
 * A user action: the app started for the first time after its install (AppUpdateChecker: no version stored, no saved data). The attribution tracker (app.analytics3.AdjustTracker) maps it; AppUpdateChecker tracks it
 * under the name events.FreshInstallEvent.
 */
data object AppInstall : StringUtils2()
