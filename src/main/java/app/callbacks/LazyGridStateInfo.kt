/*
 * Answers scroll questions about a lazy grid from the last measure result assigned to layoutInfo:
 * viewport size, first and last visible lines, scroll ranges, span indices, and per-line sizes and
 * keys. It forwards prefetch requests to prefetchScope. Both lateinit fields must be set before
 * any member that uses them is read, or the read throws. Many members cast layoutInfo straight to
 * MeasureResult and take the first or last visible item, so they throw when nothing is visible;
 * check hasItems first. "Index" in these members means a row when the orientation is vertical and
 * a column otherwise, not a position in the item list.
 */
package app.callbacks

import geometry.offsetAlong
import geometry.sizeAlong
import app.lazy.ui.LayoutState
import lazylayout.LazyLayoutKeys
import orientation.ScrollOrientation
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.max

class LazyGridStateInfo : LayoutState {
    lateinit var layoutInfo: Measurable

    override val hasItems: Boolean
        get() = (layoutInfo as MeasureResult).visibleItemsInfo.isNotEmpty()

    lateinit var prefetchScope: PrefetchScope

    override val backwardScrollRange: Int
        get() {
            // Example: a first item at offset -40 with viewportStartOffset -10 gives -30, reported
            // as 30. A positive sum such as 5 is reported as 0.
            val firstExtra = (layoutInfo as MeasureResult).visibleItemsInfo.first() as GridItemInfo
            val beforeContentPadding =
                offsetAlong(firstExtra, (layoutInfo as MeasureResult).orientation) + -(layoutInfo as MeasureResult).viewportStartOffset
            return abs(if (beforeContentPadding > 0) 0 else beforeContentPadding)
        }

    override val density: Density?
        get() = (layoutInfo as? MeasureResult)?.density

    /**
     * Schedules the index on prefetchScope, which must be a PrefetchScopeImpl, with a callback
     * built from onItemsPrefetched and the same index, and returns the scheduled list.
     */
    override fun prefetchItems(
        indexOfItemToPrefetch: Int,
        onItemsPrefetched: Function2<*, *, *>
    ): List<*> = (prefetchScope as PrefetchScopeImpl).schedule(
        indexOfItemToPrefetch,
        PrefetchCallbackLambda(onItemsPrefetched, indexOfItemToPrefetch, 0)
    )

    override val viewportSize: Int
        get() = with(layoutInfo as MeasureResult) {
            when (orientation) {
                // Both sizes are packed in one Long: vertical grids take the low 32 bits, others
                // the high 32. For example, 0x00000438_00000780 gives 1920 vertically and 1080
                // otherwise.
                ScrollOrientation.Vertical -> (viewportSize() and 0xffffffffL).toInt()
                else -> (viewportSize() shr 32).toInt()
            }
        }

    override val firstVisibleItemIndex: Int
        get() = when ((layoutInfo as MeasureResult).orientation) {
            ScrollOrientation.Vertical -> ((layoutInfo as MeasureResult).visibleItemsInfo.first() as GridItem).row
            else -> ((layoutInfo as MeasureResult).visibleItemsInfo.first() as GridItem).column
        }

    override val lastVisibleItemOffset: Int
        get() {
            val lastExtra = (layoutInfo as MeasureResult).visibleItemsInfo.last() as GridItemInfo
            val lastItemOffset = offsetAlong(lastExtra, (layoutInfo as MeasureResult).orientation)
            // Measures from the far edge of the last item, plus the after-content padding, to the
            // viewport end. For example, size 100, offset 950, padding 0 and end 1000 give 50. abs
            // drops which side of the end that edge lies on.
            return abs(
                sizeAlong(lastExtra, (layoutInfo as MeasureResult).orientation) + lastItemOffset +
                    (layoutInfo as MeasureResult).afterContentPadding - (layoutInfo as MeasureResult).viewportEndOffset
            )
        }

    override val itemCount: Int
        get() = (layoutInfo as MeasureResult).totalItemsCount

    override val lastVisibleItemIndex: Int
        get() = when ((layoutInfo as MeasureResult).orientation) {
            ScrollOrientation.Vertical -> ((layoutInfo as MeasureResult).visibleItemsInfo.last() as GridItem).row
            else -> ((layoutInfo as MeasureResult).visibleItemsInfo.last() as GridItem).column
        }

    /**
     * Returns the index of the last span taken by the line of [itemIndex], or -1 when unknown.
     */
    override fun getSpanStartIndex(itemIndex: Int): Int {
        val result = layoutInfo as? MeasureResult ?: return -1
        val spans = result.lineSpans.invoke(itemIndex) as List<*>
        if (spans.isEmpty()) return -1
        // Example: a list of 3 spans whose first pair starts at 2 gives 3 + 2 - 1 = 4.
        val firstSpan = ((spans.first() as Pair<*, *>).first as Number).toInt()
        return spans.size + firstSpan - 1
    }

    /**
     * Returns the line index of the last item, or -1 if there is no item.
     */
    override val getLastSpanIndex: Int
        get() {
            val result = layoutInfo as? MeasureResult ?: return -1
            // An empty grid returns -1 here, before lineIndexOf could be asked about index -1.
            if (itemCount == 0) return -1
            return (result.lineIndexOf.invoke(itemCount - 1) as Number).toInt()
        }

    /**
     * Returns the line index [offset] lines after the first visible one.
     */
    override fun getIndexAtOffset(offset: Int) = offset + firstVisibleItemIndex

    /**
     * Returns the number of visible lines.
     */
    override fun getVisibleItemCount(): Int {
        // Counts every line from the first to the last visible one inclusive; for example, rows 3
        // to 7 give 5.
        return lastVisibleItemIndex - firstVisibleItemIndex + 1
    }

    /**
     * Returns the largest main-axis size among the visible items on the line [offset] lines
     * after the first visible one.
     */
    override fun getItemOffset(offset: Int): Int {
        val line = firstVisibleItemIndex + offset
        // Scans all visible items on every call. A line with no visible item yields 0.
        val itemsInLine = (layoutInfo as MeasureResult).visibleItemsInfo.filter {
            (if ((layoutInfo as MeasureResult).orientation == ScrollOrientation.Vertical) (it as GridItem).row else (it as GridItem).column) == line
        }
        var maxSize = 0
        for (item in itemsInLine) {
            maxSize = max(sizeAlong(item as GridItemInfo, (layoutInfo as MeasureResult).orientation), maxSize)
        }
        return maxSize
    }

    /**
     * Returns the key of the first visible item on the line [index] lines after the first visible
     * one, or the not-found key.
     */
    override fun getItemKey(index: Int): Any? {
        val line = firstVisibleItemIndex + index
        // When several items share the line, the first one in visibleItemsInfo order supplies the
        // key.
        val item = (layoutInfo as MeasureResult).visibleItemsInfo.filter {
            (if ((layoutInfo as MeasureResult).orientation == ScrollOrientation.Vertical) (it as GridItem).row else (it as GridItem).column) == line
        }.firstOrNull()
        if (item != null) {
            return (item as GridItem).key
        }
        return LazyLayoutKeys.NOT_FOUND
    }
}
