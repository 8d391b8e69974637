package bootstrap

/** Fetches the configuration from its source (DispatchSuspendLambda kind 16 returns what fetch gives). */
interface ConfigFetcher {
    val source: Source

    interface Source {
        suspend fun fetch(): Any?
    }
}
