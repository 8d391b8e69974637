/*
 * Drives a lazy vertical node through caller-supplied callbacks and waits for the injected
 * position to settle after each one. resetScroller stores the viewport bounds plus an anchor index
 * and pixel offset; awaitLayout then replays them, first the index callback via fetchItems, then
 * the delta callback via scrollToItem.
 */
package app.scroll

import app.graphics.LayoutNodeScrollInfo
import app.logging.TaggedLogger
import app.paging.CaptureNode
import app.paging.VerticalScroller
import app.sets.CollectionUtils3
import app.ui2.ComposeScreenHelpers
import kotlinx.coroutines.delay
import app.di.InjectionStatusContinuation

/**
 * Scrolls a lazy vertical node through its callbacks and waits until the reported position stops changing.
 */
internal class VerticalLazyUiNodeScroller(
    private val node: LayoutNodeScrollInfo,
    private val scrollToCallback: (Int) -> Unit,
    private val scrollByCallback: (Float, Float) -> Unit,
    private val positionState: InjectionStatusContinuation
) : VerticalScroller(node) {
    private val log = TaggedLogger("VerticalLazyUiNodeScroller")
    /**
     * Set only by resetScroller; both stay 0 until it runs, so awaitLayout before a reset passes
     * index 0 and a zero delta.
     */
    private var anchorIndex: Int = 0
    private var anchorOffset: Int = 0

    override suspend fun awaitLayout() {
        fetchItems(anchorIndex)
        scrollToItem(anchorOffset)
    }

    override suspend fun scrollToItem(index: Int) {
        var pos = positionState.value()
        log.debug("scrollBy: $index, start pos: $pos")
        scrollByCallback(0f, index.toFloat())
        delay(60L)
        // The start position is read before the callback, so an unmoved position ends the loop
        // after the first 60 ms wait; otherwise it polls every 60 ms until two reads match, e.g.
        // reads 120, 200, 200 stop at the third.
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

    override suspend fun fetchItems(index: Int) {
        var pos = positionState.value()
        log.debug("scrollTo: $index, start pos: $pos")
        // Same settle loop as scrollToItem, but driven by the index callback instead of the delta
        // callback.
        scrollToCallback(index)
        delay(60L)
        do {
            val newPos = positionState.value()
            if (newPos != pos) {
                pos = newPos
                delay(60L)
            } else {
                log.debug("scrollTo end pos: $newPos")
                break
            }
        } while (true)
    }

    override fun resetScroller() {
        // Throws when the node has no semantics bounds, so scrollRect and the anchors are only
        // updated for nodes that report them.
        val vpRect = node.getSemanticsNodeState()?.getBounds()
            ?: throw IllegalStateException("Not a scrolling node")
        scrollRect.set(
            vpRect.left.toInt(),
            vpRect.top.toInt(),
            vpRect.right.toInt(),
            vpRect.bottom.toInt(),
        )
        anchorIndex = ComposeScreenHelpers.computeNodeOffset(node = node, diff = 0)
        val anchor: CaptureNode? = CollectionUtils3.elementOrNull(captureTree.nodes())
        // Viewport top minus the anchor's top, e.g. 100 - 40 = 60; with no anchor or no bounds the
        // whole viewport top is used.
        anchorOffset = scrollRect.top.minus(anchor?.getBounds()?.top ?: 0)

    }
}
