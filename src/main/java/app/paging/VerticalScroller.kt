/*
 * Pages through a node's children one screenful at a time. start() records the last child index
 * and resets the counters, and each nextPage() call scrolls by the scroll rectangle's height and
 * measures how far the content really moved. finish() then waits for layout. The first page
 * fetches from position 0 without scrolling, while later pages compare child bottoms before and
 * after scrolling to find the visible slice. Subclasses supply the actual scrolling and layout
 * waits.
 */
package app.paging

import android.graphics.Rect

import app.logging.TaggedLogger

import kotlin.math.min

/**
 * Pages vertically through the children of the [items] node.
 */
abstract class VerticalScroller(private val items: CaptureNode) :
    PageScroller {
    private val logger = TaggedLogger("VerticalLazyBaseUiNodeScroller")

    /**
     * Bounds of the scrolling area.
     */
    val scrollRect = Rect()

    /**
     * Final (last) item of the [items] collection.
     */
    private var lastItemIndex = -1

    /**
     * Last fully processed item of the [items] collection.
     */
    private var lastProcessedItem = -1
    /**
     * Set by start(); the first nextPage() call clears it and returns the whole scroll rectangle
     * without scrolling.
     */
    private var isFirstScroll = true
    override fun scrollArea(): Rect {
        return scrollRect
    }

    override suspend fun nextPage(): PageInfo {
        return computeScrollRect()
    }

    override suspend fun finish() {
        logger.debug("restoring initial state")
        awaitLayout()
        logger.debug("end scroller")
    }

    override fun start() {
        resetScroller()

        logger.debug("start scrolling, scroll rect: $scrollRect")

        // An empty node gives 0, so progressTotal still comes out as 1.
        lastItemIndex = items.children().lastOrNull()?.index() ?: 0
        logger.debug("final item: $lastItemIndex")

        lastProcessedItem = -1
        isFirstScroll = true
    }

    /**
     * Maps each child's index to its bottom edge; two snapshots taken around a scroll measure the
     * movement.
     */
    private fun scrollElements(): Map<Int, Int> {
        return items
            .children()
            .associate { it.index() to it.bounds.bottom }
    }

    private suspend fun computeScrollRect(): PageInfo {
        val pageInfo: PageInfo
        if (!isFirstScroll) {
            val previous = scrollElements()
            scrollToItem(scrollRect.height())
            val current = scrollElements()
            scrollRect.apply {
                // The last index present before and after the scroll is the reference item, and
                // its bottom shift is the scroll distance, e.g. bottom 900 before and 400 after
                // gives 500; with no shared index a full height is assumed.
                val id = (previous.keys intersect current.keys).lastOrNull()
                val scrolledBy = if (id == null) height() else (previous[id] ?: 0) - (current[id] ?: 0)
                logger.debug("scrolledBy: $scrolledBy")

                // Determine last fully processed item
                updateLastProcessedItem(current)

                // Paging ends once the last item lies fully inside the rectangle, or when the
                // scroll moved nothing.
                val isLast = lastProcessedItem >= lastItemIndex || scrolledBy <= 0

                // Extract scroll item rectangle
                val rectangle = Rect(scrollRect)
                if (isLast) {
                    // On the last page only the strip of height scrolledBy at the bottom is newly
                    // shown, so the rectangle starts there.
                    rectangle.top = rectangle.bottom - scrolledBy

                    // Crop out any items below the current scroll view
                    val lastScrollItemBottom =
                        current.filterKeys { it <= lastItemIndex }.values.maxOrNull()
                            ?: rectangle.bottom
                    // Clamping to the lowest child bottom trims empty space below the list, and
                    // keeping top at or below bottom stops the rectangle from inverting.
                    rectangle.bottom = min(rectangle.bottom, lastScrollItemBottom)
                    rectangle.top = min(rectangle.top, rectangle.bottom)
                }
                pageInfo = PageInfo(
                    isFirst = false, isLast = isLast, rect = rectangle,
                    progressCount = min(lastProcessedItem, lastItemIndex) + 1,
                    progressTotal = lastItemIndex + 1
                )
            }
        } else {
            isFirstScroll = false
            fetchItems(0)
            updateLastProcessedItem(scrollElements())

            val isLast = lastProcessedItem >= lastItemIndex
            scrollRect.apply {
                pageInfo = PageInfo(
                    isFirst = true, isLast = isLast, rect = this,
                    progressCount = lastProcessedItem + 1, progressTotal = lastItemIndex + 1
                )
            }
        }
        logger.debug("returning: $pageInfo")
        return pageInfo
    }

    /**
     * Records the last child whose bottom lies within the scroll rectangle; if none does, the
     * previous value stays.
     */
    private fun updateLastProcessedItem(elements: Map<Int, Int>) {
        elements
            .filterValues { it <= scrollRect.bottom }
            .keys
            .lastOrNull()
            ?.let {
                lastProcessedItem = it
                logger.debug("last fully processed item: $lastProcessedItem")
            }
    }

    /**
     * Prepares the scroller before paging starts.
     */
    abstract fun resetScroller()

    /**
     * Restores the initial scroll state when paging ends.
     */
    abstract suspend fun awaitLayout()

    /**
     * Scrolls to the item at [position].
     */
    abstract suspend fun fetchItems(position: Int)

    /**
     * Scrolls by [pixels].
     */
    abstract suspend fun scrollToItem(pixels: Int)
}
