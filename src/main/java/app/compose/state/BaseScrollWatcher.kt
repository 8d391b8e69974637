/*
 * Tracks the scroll position of a Compose layout node that is held only weakly, by finding the
 * node's saved state registry and scroll state. resolveScrollState compares the registry it finds
 * with the last one by identity. On a change it looks up the scroll state again and hands the
 * registry to the subclass's restoreState. Subclasses supply captureState and restoreState and
 * call startWatching, which launches a job in scope that onScrollReport cancels.
 */
package app.compose.state

import androidx.compose.ui.node.LayoutNode
import app.coroutines2.MultiSuspendLambda
import app.dispatch6.DispatchHolder
import app.logging.TaggedLogger
import app.loyalty.offer.RemoteFlagSource
import app.ui2.RestaurantUtils
import app.weakref.WeakRefHolder
import app.compose.screens.ComposeUtils
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import coroutines.JobHandle
import app.coroutine.tasks.LazyListScroller
import java.lang.ref.WeakReference
import scroll.ScrollTracker
import saveable.SavedStateRegistry
import saveable.SavedStateLocals

// Looks up the saved state registry and scroll state of the watched node; whenever a new
// registry shows up, the scroll state is looked up again and the saved state is restored.
abstract class BaseScrollWatcher(
    nodeRef: WeakRefHolder,
    debouncer: DispatchHolder,
    val onStateChanged: () -> Any?,
    val scope: CoroutineScopeOwner,
) : ScrollTracker(debouncer) {

    /**
     * Null until startWatching runs, and again after onScrollReport cancels the job.
     */
    var scrollJob: JobHandle? = null
    /**
     * Both references start empty, so the first non-null registry found always counts as new and
     * triggers the lookup and restore.
     */
    var registryRef = WeakReference<SavedStateRegistry>(null)
    var scrollStateRef = WeakReference<LazyListScroller>(null)
    val nodeRef = nodeRef

    companion object {
        val LOG = TaggedLogger("BaseComposeScrollWatcher")
    }

    /**
     * Stops the running job and zeroes time and startTime, which come from ScrollTracker.
     */
    override fun onScrollReport() {
        scrollJob?.cancel(null)
        scrollJob = null
        time = 0L
        startTime = 0L
    }

    fun resolveScrollState(): LazyListScroller? {
        val previousRegistry = registryRef.get()
        val node = nodeRef.ref.get() as LayoutNode?
        val registry: SavedStateRegistry? = node?.compositionLocalMap?.let {
            ComposeUtils.read(it, SavedStateLocals.localRegistry)
        }
        // An unchanged or null registry skips the lookup and returns the cached scroll state.
        if (registry != null && registry !== previousRegistry) {
            registryRef = WeakReference(registry)
            LOG.debug("New registry: ${System.identityHashCode(registry)}, old " +
                    "${System.identityHashCode(previousRegistry)} for ${this::class.java.simpleName}")
            val prevState = scrollStateRef.get()
            // The node is read again from the weak reference, so it may have been collected since
            // the first read above.
            val scrollState = (nodeRef.ref.get() as LayoutNode?)?.let {
                RestaurantUtils.wrapNode(
                    it,
                    RemoteFlagSource(19)
                ).scrollableNode().state
            }
            if (scrollState != null && scrollState !== prevState) {
                scrollStateRef = WeakReference(scrollState)
                LOG.debug(
                    "New scroll state: ${System.identityHashCode(scrollState)}, old: " +
                            "${System.identityHashCode(prevState)} for ${this::class.java.simpleName}"
                )
            }
            // Runs for every new registry, even when the scroll state was unchanged or null.
            restoreState(registry)
        }
        // Can be null if no scroll state was ever found or it has since been collected.
        return scrollStateRef.get()
    }

    abstract fun captureState(state: LazyListScroller): Any?

    abstract fun restoreState(registry: SavedStateRegistry)

    fun startWatching() {
        // Cancelling first leaves at most one job from this method held in scrollJob.
        scrollJob?.cancel(null)
        scrollJob = CoroutineLauncher.launch(
            scope, null, null, MultiSuspendLambda(this, null, 9), 3
        )
    }
}
