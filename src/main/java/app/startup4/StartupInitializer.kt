package app.startup4

import timber.log.Timber

/**
 * Runs the start-up initializers of one priority (Koin name, e.g. "CRITICAL") in list order, on the calling thread.
 */
class StartupInitializer(private val type: String, private val initializers: List<Runnable>) {
    fun initialize() {
        Timber.d("Start to initialize for type %s", type)
        for (initializer in initializers) {
            initializer.run()
        }
    }
}
