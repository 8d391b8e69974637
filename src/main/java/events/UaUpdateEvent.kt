package events

/**
 * AppUpdateChecker's name for app.ui2.AppMigrated (the same start: the checker logs it as "UA", the saved data of the
 * app it replaces).
 */
typealias UaUpdateEvent = app.ui2.AppMigrated
