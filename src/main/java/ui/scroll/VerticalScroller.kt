/*
 * Drives a RecyclerView for a paging scroller. resetScroller records the on-screen visible
 * rectangle of the list and saves the layout manager's state. The scroll calls move the list and
 * then suspend until its layout has run. restoreScrollState puts the saved state back, and it does
 * nothing unless resetScroller has run since the last restore.
 */
package ui.scroll

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.logging.TaggedLogger
import exposure.view.ViewNode
import app.paging.PagingVerticalScroller
import app.ui2.awaitLayout

internal class VerticalScroller(
    view: ViewNode
) : PagingVerticalScroller(view) {
    private val logger = TaggedLogger("VerticalLazyUiNodeScroller")
    private val recyclerView = view.view as RecyclerView
    private val locationBuffer = IntArray(2)

    // Layout manager state captured in resetScroller and restored once afterwards
    private var savedState: Parcelable? = null

    override suspend fun restoreScrollState() {
        savedState?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
        // Clearing the field means each saved state is applied at most once.
        savedState = null
    }

    override suspend fun scrollBy(pixels: Int) {
        logger.debug("scrollBy: $pixels, start pos: ${recyclerView.computeVerticalScrollOffset()}")
        recyclerView.scrollBy(0, pixels)
        recyclerView.requestLayout()
        recyclerView.awaitLayout()
        logger.debug("scrollBy end pos: ${recyclerView.computeVerticalScrollOffset()}")
    }

    /**
     * The pixels argument is ignored, and the list always jumps back to the first position.
     */
    override suspend fun fetchItems(pixels: Int) {
        logger.debug("scrollTo: 0, start pos: ${recyclerView.computeVerticalScrollOffset()}")
        recyclerView.scrollToPosition(0)
        recyclerView.awaitLayout()
        logger.debug("scrollTo end pos: ${recyclerView.computeVerticalScrollOffset()}")
    }

    override fun resetScroller() {
        // The visible area is the view's bounds minus its padding, in screen coordinates and
        // clipped to the display. For example, a list at y = -50 with height 400 and no padding
        // gives a top of 0 and a bottom of 350.
        recyclerView.getLocationOnScreen(locationBuffer)
        val left = locationBuffer[0] + recyclerView.paddingLeft
        val top = locationBuffer[1] + recyclerView.paddingTop
        val right = locationBuffer[0] + recyclerView.width - recyclerView.paddingRight
        val bottom = locationBuffer[1] + recyclerView.height - recyclerView.paddingBottom
        val metrics = recyclerView.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val l = left.coerceIn(0, width)
        val t = top.coerceIn(0, height)
        val r = right.coerceIn(0, width)
        val b = bottom.coerceIn(0, height)
        // When clipping leaves no width or no height, as for a list lying fully off-screen, rect
        // is emptied.
        if (r > l && b > t) {
            rect.set(l, t, r, b)
        } else {
            rect.setEmpty()
        }
        savedState = recyclerView.layoutManager?.onSaveInstanceState()
    }
}
