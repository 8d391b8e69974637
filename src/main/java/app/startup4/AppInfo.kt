package app.startup4

/**
 * A component started with the application: Koin collects the implementations (bound as AppInfo)
 * and calls initialize; priority says in which start-up group it runs.
 * Each one is a step of the group of its priority (startup.StartupInitializers, a BaseInitializer):
 * the group calls its initialize, and a step on its own has nothing more to start and is named by
 * its priority.
 */
interface AppInfo : Initializer {
    val priority: Priority

    override fun initialize()

    override suspend fun startAll() = initialize()

    override fun type(): String = priority.name
}
