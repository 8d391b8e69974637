package events

/** AppUpdateChecker's name for app.ui2.AppInstall (the same start: the checker logs it as "Fresh install"). */
typealias FreshInstallEvent = app.ui2.AppInstall
