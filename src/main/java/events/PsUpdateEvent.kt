package events

/** AppUpdateChecker's name for app.ui2.AppUpdated (the same start: the checker logs it as "PS", a store update). */
typealias PsUpdateEvent = app.ui2.AppUpdated
