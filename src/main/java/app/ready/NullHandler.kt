package app.ready

/**
 * A component that is ready once its state has been set at least once.
 */
interface NullHandler {
    /** Suspends until the component is ready. */
    suspend fun awaitReady()
}
