package app.startup4

/**
 * One start-up step. BaseInitializer is one itself: a group whose children are steps too, which it
 * starts together (startAll, each child's initialize on the group's dispatcher through
 * BranchingSuspendLambda kind 11) or one after the other (initialize), and names by type() in its log.
 * Written: the interface exists nowhere; its members are the ones BaseInitializer overrides and its
 * callers call (MainActivityCallbacks and the start-up lambda call initialize).
 */
interface Initializer {
    suspend fun startAll()

    fun initialize()

    /** The step's name in the start-up log ("Start to initialize for type …"). */
    fun type(): String
}
