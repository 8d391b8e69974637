/*
 * Reports a LazyVerticalGrid's vertical scroll in pixels. The grid is summed per row rather than
 * per item. Each visible item's row is recorded, and each row's height is the tallest item seen in
 * it. The offset is the heights of the rows above the first visible item's row plus that item's
 * scroll offset. Both maps are restored from, and provided under, two registry keys when a new
 * registry appears, and the itemLines lock guards both maps.
 */
package app.compose.state

import android.util.SparseIntArray
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.dispatch6.DispatchHolder
import app.focus.DispatchLambda
import app.logging.TaggedLogger
import app.coroutines.dispatch.IoDispatcher
import app.weakref.WeakRefHolder
import coroutines.CoroutineScopeUtils
import app.coroutine.tasks.LazyListScroller
import saveable.SavedStateRegistry

class LazyVerticalGridScrollWatcher(
    nodeRef: WeakRefHolder, debouncer: DispatchHolder, onStateChanged: DispatchLambda
) : BaseScrollWatcher(
    nodeRef, debouncer, onStateChanged, CoroutineScopeUtils.createScope(IoDispatcher.dispatcher)
) {
    /**
     * Cached result, returned whenever the grid snapshot is unchanged.
     */
    var lastOffset = 0
    // Maps the index of each visible item to its line
    val itemLines = SparseIntArray()
    // The individual line sizes taken from the visible items
    val lineSizes = SparseIntArray()
    /**
     * firstVisibleItemIndex is never -1, so the first real snapshot always differs and triggers a
     * measurement.
     */
    var lastTriple: Triple<Int, Int, Int> = Triple(-1, -1, -1)

    companion object {
        val LOG3 = TaggedLogger("LazyVerticalGridScrollWatcher")
    }

    init {
        // Starts the base class's watch job as soon as the grid watcher is built.
        startWatching()
    }

    override fun getScrollX(): Int = 0

    override fun getScrollY(): Int {
        resolveScrollState()?.let { scrollState ->
            val state = scrollState as? LazyGridState ?: return@let
            // Item sizes are only re-read when the first visible item, its offset or the number
            // of visible items has changed since the last call.
            val currentTriple = captureState(state)
            if (currentTriple == null || currentTriple == lastTriple) {
                return@let
            }
            // The itemLines lock also covers lineSizes, matching restoreState and
            // SparseValuesSupplier.
            synchronized(itemLines) {
                state.layoutInfo.visibleItemsInfo.forEach { info ->
                    val index = info.index
                    val line = info.row
                    // A row of -1 is not recorded in itemLines.
                    if (line != -1) {
                        itemLines.put(index, line)
                    }
                    // The height is compared below, so a row only ever grows. Items of height 80
                    // and 120 in row 2 leave row 2 at 120.
                    val size = info.size.height
                    // Initial size of a line will be 0
                    if (size > lineSizes.get(line)) {
                        lineSizes.put(line, size)
                    }
                }
                var totalOffset = 0
                val firstVisibleIndex = state.firstVisibleItemIndex
                // A first visible index that was never recorded reads as row 0, so no rows are
                // added.
                val firstLine = itemLines.get(firstVisibleIndex)
                totalOffset = state.firstVisibleItemScrollOffset
                // For example, if the first visible item is in row 3, rows 0 to 2 are 100, 120 and
                // 100, and the offset is 30, the result is 350.
                for (i in 0 until firstLine) {
                    totalOffset += lineSizes.get(i)
                }
                lastOffset = totalOffset
                // Saved together with lastOffset, so the next unchanged snapshot returns the
                // cached value.
                lastTriple = currentTriple
            }
        }
        return lastOffset
    }

    override fun captureState(state: LazyListScroller): Triple<Int, Int, Int>? {
        // A non-grid state gives null, which getScrollY treats as nothing to update.
        val gridState = state as? LazyGridState ?: return null
        return Triple(
            gridState.firstVisibleItemIndex,
            gridState.firstVisibleItemScrollOffset,
            gridState.layoutInfo.visibleItemsInfo.size
        )
    }

    override fun restoreState(registry: SavedStateRegistry) {
        // Item lines and line sizes each have their own key (a registry keeps one provider per
        // key), for their providers registered below.
        try {
            // Restores item rows. List position i becomes the row for item index i.
            registry.consumeRestoredStateForKey("LazyVerticalGridScrollWatcher")
                ?.let { newValue ->
                    val lineNums = newValue as? ArrayList<Int>
                    lineNums?.let {
                        runCatching {
                            synchronized(itemLines) {
                                // Resetting lastTriple makes the next getScrollY recompute with
                                // the restored rows.
                                lastTriple = Triple(-1, -1, -1)
                                itemLines.clear()
                                lineNums.forEachIndexed { index, i ->
                                    itemLines.put(index, i)
                                }
                            }
                        }.onFailure {
                            LOG3.error("consumeRestored", it)
                        }
                    }
                }
            // Restores row heights. List position i becomes the height of row i.
            registry.consumeRestoredStateForKey("LazyVerticalGridScrollWatcher.lineSizes")
                ?.let { newValue ->
                    val lineNums = newValue as? ArrayList<Int>
                    lineNums?.let {
                        runCatching {
                            // Uses the itemLines lock, because that single lock guards both maps.
                            synchronized(itemLines) {
                                lineSizes.clear()
                                lineNums.forEachIndexed { index, i ->
                                    lineSizes.put(index, i)
                                }
                            }
                        }.onFailure {
                            LOG3.error("consumeRestored", it)
                        }
                    }
                }
            // switchId 0 saves item lines and 1 line sizes, under the keys the two consume calls read.
            registry.registerSavedStateProvider(
                "LazyVerticalGridScrollWatcher", SparseValuesSupplier(this, 0)
            )
            // Registered whether or not anything was restored.
            registry.registerSavedStateProvider(
                "LazyVerticalGridScrollWatcher.lineSizes", SparseValuesSupplier(this, 1)
            )
        } catch (e: Exception) {
            // Any exception from consuming or registering is logged, and the watcher keeps
            // whatever maps it already had.
            LOG3.error("handleSavedState", e)
        }
    }
}
