/*
 * Adapts a plain View to PageLayout. Scrolling goes through the view's own scroll offsets and then
 * waits one animation frame. measure records the on-screen area of the view minus its padding,
 * clipped to the display.
 */
package ui.scroll

import android.view.View
import app.paging.PageLayout
import app.ui2.awaitAnimationFrame

internal class ViewScroller(private val view: View) : PageLayout() {

    override fun getAnchor(): Int = view.scrollX

    /**
     * This returns the current vertical scroll offset, while getAnchor gives the horizontal one,
     * which scrollTo passes back as x.
     */
    override fun getContentLength(): Int = view.scrollY

    override suspend fun scrollBy(pixels: Int) {
        view.scrollBy(0, pixels)
        awaitAnimationFrame(view)
    }

    override suspend fun scrollTo(anchor: Int, requested: Int) {
        view.scrollTo(anchor, requested)
        awaitAnimationFrame(view)
    }

    override fun measure() {
        val coordinates = IntArray(2)
        view.getLocationOnScreen(coordinates)
        val left = view.paddingLeft + coordinates[0]
        val top = view.paddingTop + coordinates[1]
        val right = view.width + coordinates[0] - view.paddingRight
        val bottom = view.height + coordinates[1] - view.paddingBottom
        val metrics = view.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val l = left.coerceIn(0, width)
        val t = top.coerceIn(0, height)
        val r = right.coerceIn(0, width)
        val b = bottom.coerceIn(0, height)
        // A view that starts right of the screen edge gets l = r = width after clipping, so
        // pageRect is emptied.
        if (r > l && b > t) {
            pageRect.set(l, t, r, b)
        } else {
            pageRect.setEmpty()
        }
    }
}
