// Left out of the build (build/left-out.txt): the first commit's lines that the built JobLifecycleObserver.kt no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// JobLifecycleObserver.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 15e00707,
// 960aaef6, 60345975.
package app.lifecycle.sync
import app.logging.Logger3
class JobLifecycleObserver(
    private val onTick: () -> Unit
) : DefaultLifecycleObserver, KoinComponent {
    override fun onStart(owner: LifecycleOwner) {
        Logger3.logger.info("onStart")
        job = scope.launch(stateFlow.serviceD.value) {
            Logger3.logger.info("ðŸ•’ Start timer with initial delay: $startDelayMs ms")
            while (isActive) {
                Logger3.logger.info("â° Delay complete, calling onDelayComplete")
                Logger3.logger.info("ðŸ” Next tick in $intervalMs ms")
            }
        }
    }
    override fun onStop(owner: LifecycleOwner) {
        Logger3.logger.info("onStop")
    }
    override fun onDestroy(owner: LifecycleOwner) {
        Logger3.logger.info("onDestroy")
    }
}
