package environment

/**
 * The environment the app runs against, as the help screen names it (DispatchSuspendLambda kind 25
 * puts current.identifier() in its HelpEffect).
 */
interface EnvironmentConfig {
    fun identifier(): String

    companion object {
        /** The environment in use; it must be set before anything reads it. */
        lateinit var current: EnvironmentConfig
    }
}
