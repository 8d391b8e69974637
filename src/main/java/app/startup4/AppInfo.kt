package app.startup4

/**
 * A component started with the application: Koin collects the implementations (bound as AppInfo)
 * and calls initialize; priority says in which start-up group it runs.
 */
interface AppInfo {
    val priority: Priority

    fun initialize()
}
