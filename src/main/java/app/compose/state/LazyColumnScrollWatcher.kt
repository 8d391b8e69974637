/*
 * Reports a LazyColumn's vertical scroll in pixels. The value is the measured sizes of all items
 * above the first visible one plus that item's scroll offset. Item sizes are learned as items
 * become visible and are kept by index. When a new registry appears, earlier sizes are restored
 * from the key "LazyColumnScrollWatcher", and a provider is registered under that key. The
 * horizontal scroll is always 0, and watching starts at construction on a scope built from the IO
 * dispatcher.
 */
package app.compose.state

import android.util.SparseIntArray
import androidx.compose.foundation.lazy.LazyListState
import app.dispatch6.DispatchHolder
import app.focus.DispatchLambda
import app.logging.TaggedLogger
import app.weakref.WeakRefHolder
import app.coroutines.dispatch.IoDispatcher
import coroutines.CoroutineScopeUtils
import app.coroutine.tasks.LazyListScroller
import saveable.SavedStateRegistry

class LazyColumnScrollWatcher(
    nodeRef: WeakRefHolder, debouncer: DispatchHolder, onStateChanged: DispatchLambda
) : BaseScrollWatcher(
    nodeRef, debouncer, onStateChanged, CoroutineScopeUtils.createScope(IoDispatcher.dispatcher)
) {

    /**
     * Cached result, returned unchanged whenever the list snapshot has not moved.
     */
    var lastOffset = 0
    /**
     * Index-to-size map, which is also the lock shared by getScrollY and restoreState.
     */
    val itemSizes = SparseIntArray()
    /**
     * firstVisibleItemIndex is never -1, so the first real snapshot always differs and triggers a
     * measurement.
     */
    var lastTriple: Triple<Int, Int, Int> = Triple(-1, -1, -1)

    companion object {
        val LOG = TaggedLogger("LazyColumnScrollWatcher")
    }

    init {
        // Runs once the base class has been constructed, so a new watcher starts its job right
        // away.
        startWatching()
    }

    override fun getScrollX(): Int = 0

    override fun getScrollY(): Int {
        resolveScrollState()?.let { scrollState ->
            val state = scrollState as? LazyListState ?: return@let
            // Item sizes are only re-read when the first visible item, its offset or the number
            // of visible items has changed since the last call.
            val currentTriple = captureState(state)
            if (currentTriple == null || currentTriple == lastTriple) {
                return@let
            }
            // Sizes are added only for visible items, and a later measurement replaces an earlier
            // one for the same index.
            synchronized(itemSizes) {
                state.layoutInfo.visibleItemsInfo.forEach {
                    itemSizes.put(it.index, it.size)
                }
                var totalOffset = 0
                val firstVisibleIndex = state.firstVisibleItemIndex
                totalOffset = state.firstVisibleItemScrollOffset
                // An index never seen reads as 0 from SparseIntArray. For example, with first
                // visible index 3, offset 20 and sizes 100, 100 and 50, the result is 20 + 250 =
                // 270.
                for (i in 0 until firstVisibleIndex) {
                    totalOffset += itemSizes.get(i)
                }
                lastOffset = totalOffset
                // Stored only after the sum succeeds, so an unchanged snapshot on the next call
                // reuses lastOffset.
                lastTriple = currentTriple
            }
        }
        return lastOffset
    }

    override fun captureState(state: LazyListScroller): Triple<Int, Int, Int>? {
        // Any other state type gives null, which getScrollY treats as nothing to update.
        val listState = state as? LazyListState ?: return null
        return Triple(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset,
            listState.layoutInfo.visibleItemsInfo.size
        )
    }

    override fun restoreState(registry: SavedStateRegistry) {
        try {
            val sizes =
                registry.consumeRestoredStateForKey("LazyColumnScrollWatcher") as? ArrayList<Int>
            sizes?.let {
                runCatching {
                    synchronized(itemSizes) {
                        // Resetting lastTriple forces the next getScrollY to recompute from the
                        // restored sizes, even if the list has not moved. List position i becomes
                        // the size for index i.
                        lastTriple = Triple(-1, -1, -1)
                        itemSizes.clear()
                        it.forEachIndexed { index, i ->
                            itemSizes.put(index, i)
                        }
                    }
                }.onFailure {
                    LOG.error("consumeRestored", it)
                }
            }
            // The provider is registered under the same key whether or not anything was restored.
            registry.registerSavedStateProvider(
                "LazyColumnScrollWatcher",
                DispatchLambda(this, 1)
            )
        } catch (e: Exception) {
            LOG.error("handleSavedState", e)
        }
    }
}
