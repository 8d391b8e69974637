package app.environment

/** The running app's version (its versionName), under the name UserDataChecker imports: the app's environment. */
typealias AppVersion2 = environment.AppEnvironment
