/*
 * Scrolls a plain vertical scroll node by a pixel delta, treating the injected position as both
 * the current offset and the content length. scrollTo turns an absolute offset into a delta from
 * that position, and scrollBy waits for the position to stop changing before returning.
 */
package app.scroll

import app.graphics.LayoutNodeScrollInfo
import app.logging.TaggedLogger
import app.paging.PageLayout
import kotlinx.coroutines.delay
import app.di.InjectionStatusContinuation

// Scrolls a plain vertical scroll node; the content length is the current scroll position.
internal class VerticalScrollNodeScroller(
    private val node: LayoutNodeScrollInfo,
    private val scrollCallback: (Float, Float) -> Unit,
    private val positionState: InjectionStatusContinuation,
) : PageLayout() {

    private val log = TaggedLogger("VerticalScrollNodeUiNodeScroller")
    override fun getAnchor(): Int = 0
    /**
     * Read fresh on every call, so the value follows the position as scrolling proceeds.
     */
    override fun getContentLength(): Int = positionState.value().toInt()
    override suspend fun scrollBy(delta: Int) {
        var pos = positionState.value()
        log.debug("scrollBy: $delta, start pos: $pos")
        scrollCallback(0f, delta.toFloat())
        // Polls every 60 ms until two consecutive reads match; if the position never moves, the
        // loop ends after the first wait.
        delay(60L)
        do {
            val newPos = positionState.value()
            if (newPos != pos) {
                pos = newPos
                delay(60L)
            } else {
                log.debug("scrollBy end pos: $newPos")
                break
            }
        } while (true)
    }

    override suspend fun scrollTo(page: Int, offset: Int) {
        log.debug("scrollTo: $offset, b calling scrollBy")
        // The page argument is ignored; e.g. offset 500 at position 200 scrolls by 300.
        scrollBy(offset - getContentLength())
    }

    override fun measure() {
        // Throws when the node reports no semantics bounds; otherwise pageRect takes the viewport
        // in whole pixels.
        val vpRect = node.getSemanticsNodeState()?.getBounds()
            ?: throw IllegalStateException("Not a scrolling node")
        pageRect.set(
            vpRect.left.toInt(),
            vpRect.top.toInt(),
            vpRect.right.toInt(),
            vpRect.bottom.toInt(),
        )
        log.debug("start scrolling, scroll rect: $pageRect")
    }
}
