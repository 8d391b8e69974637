// Left out of the build (build/left-out.txt): the first commit's lines that the built BaseInitializer.kt no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BaseInitializer.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: d2d71601,
// f498e918, 960aaef6, 60345975, 4422f0fe.
package app.startup4
import coroutines.CoroutineScopeOwner
import dispatchers.DispatcherProvider
import logging.Logger3
abstract class BaseInitializer(
) : Initializer {
    final override suspend fun startAll() {
        val jobs = initializers.map { initializer ->
            CoroutineLauncher.startAsync(
                scope,
                dispatcher.dispatcher(),
                null,
                BranchingSuspendLambda(initializer, null, 11),
                2
            )
        }
    }
    override fun initialize() {
        Logger3.instance.log(logMessage)
    }
}
