/*
 * Captures a vertically scrolling node as one tall bitmap plus, when item collection is enabled, a
 * JSON tree of its items. captureScrollSnapshot resets the shared canvas and bitmap-builder state,
 * starts the scroller and calls captureScrollFrames. That method pulls pages until one is marked
 * last. For each page it emits progress, waits the configured delay, draws a window screenshot
 * through prepareScrollArea and may capture child items through collectScrollItems.
 * lastScrollOffset is shared across pages so that each item is added once, and the scroller is
 * completed in a finally block.
 */
package app.capture.tree

import android.graphics.Rect
import app.forms.JsonView
import app.logging.TaggedLogger
import app.network3.JsonMetadataBuilder
import app.paging.CaptureNode
import app.paging.PageInfo
import app.paging.PageSource
import app.privacy.PreferenceKey2
import app.scroll.capture.CanvasSizeHolder
import app.scroll.capture.ScrollAreaBitmapBuilder
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import progress.ProgressEvent
import style.NodeStyle

/**
 * UiVerticalScrollNodeSnapshotProvider is a class that takes screenshots of nodes which provide a vertical scroller.
 *
 */
class UiVerticalScrollNodeSnapshotProvider(
    private val processor: NodeTreeCapturer,
    private val canvasSize: CanvasSizeHolder,
    private val bitmapCache: ScrollAreaBitmapBuilder,
    private val rootNode: CaptureNode
) : CaptureSource {

    private val logger = TaggedLogger("UiVerticalScrollNodeSnapshotProvider")
    private val config = processor.host

    private val view = processor.node.view

    /**
     * Starts at -1 so that an item with offset 0 passes the greater-than check;
     * captureScrollSnapshot resets it before each snapshot.
     */
    private var lastScrollOffset = -1

    /**
     * Shifts "y" of the view and every descendant by dy, so dy 800 turns y 50 into 850.
     */
    fun offsetJsonTree(jsonView: JsonView, dy: Int) {
        jsonView.style.put("y", jsonView.style.getInt("y") + dy)
        if (jsonView.children != null) {
            for (j in jsonView.children!!) {
                offsetJsonTree(j, dy)
            }
        }
    }

    private suspend fun prepareScrollArea(result: PageInfo, rect: Rect) {
        config.aesKeySize.captureActionSource().await().let { action ->
            withContext(config.variant) {
                processor.captureWindowUi(action, true) { image ->
                    if (image != null && !processor.isActive()) {
                        if (image.bitmap == null) {
                            logger.warn("NULL bitmap ${image.error}")
                        } else {
                            logger.debug("Got screenshot bitmap with status: ${image.error}")

                            // Must run before drawPageBitmap, which reads image.left and
                            // image.top.
                            image.updateLocation(view, rect.height(), rect)

                            bitmapCache.drawPageBitmap(
                                result,
                                image.bitmap!!,
                                image.left,
                                image.top,
                                true,
                                view.context
                            ) {
                            }

                        }
                    }
                }
            }
        }
    }

    private suspend fun collectScrollItems(result: PageInfo, root: CaptureNode, rect: Rect, gotTotal: Int, children: MutableList<JsonView>, capturer: NodeTreeCapturer) {
        // Maps item coordinates into the stitched content. With rect.top 100, gotTotal 1600 and a
        // page bottom of 900, dy is 800.
        val dy = rect.top + gotTotal - result.rect.bottom
        val tempRect = Rect(result.rect)
        // The copy keeps the page's other sides but lifts its top to Int.MIN_VALUE, so the rect
        // given to captureNode has no upper limit.
        tempRect.top =  Int.MIN_VALUE
        val debugChildren = ArrayList<Int>()
        for (child in root.childNodes()) {
            val bounds = child.bounds
            val scrollOffset = child.scrollOffset()
            // Skip items below the page unless the last page cuts through them
            if (bounds.bottom > result.rect.bottom && !(result.isLast && bounds.top < result.rect.bottom && result.rect.bottom < bounds.bottom)) {
                continue
            }
            // Only items scrolled further than the last captured one are taken, so items already
            // seen on earlier pages are skipped. The offset advances only when captureNode returns
            // a view.
            if (scrollOffset > lastScrollOffset) {
                debugChildren.add(scrollOffset)
                (capturer.captureNode(
                    child,
                    tempRect,
                    true
                ))?.let {
                    offsetJsonTree(it, dy)
                    children.add(it)
                    lastScrollOffset = scrollOffset
                }
            }
        }
        logger.debug("processed items: $debugChildren")
    }

    private suspend fun captureScrollFrames(source:PageSource, result: JsonView): Int {
        val children = mutableListOf<JsonView>()

        // The preference is in milliseconds and defaults to 0. It is applied after each progress
        // event and before the screenshot.
        val scrollDelay = config.hashType.get(PreferenceKey2.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 0).toDuration(DurationUnit.MILLISECONDS)
        var gotTotal = 0
        val rect = source.initialRect()

        val root = rootNode

        // Inside the loop, result names the current page and shadows the parameter. The while
        // condition reads that page, and the assignment after the loop goes to the JsonView
        // parameter.
        do {
            val result = source.nextPage()

            logger.debug("processing: $result")

            // This is added before collectScrollItems runs, so its dy already includes the current
            // page's height.
            gotTotal += result.rect.height()

            config.ivSize.first.emit(ProgressEvent(result.progressCount, result.progressTotal))

            delay(scrollDelay)

            prepareScrollArea(result, rect)

            if (processor.settings.collectItems) {
                collectScrollItems(result, root, rect, gotTotal, children, processor)
            }

            config.tagSize.runWhenIdle {
            }
        } while (!result.isLast)

        result.children = children

        return gotTotal
    }

    suspend fun captureScrollSnapshot(): JsonView {
        val view = this@UiVerticalScrollNodeSnapshotProvider.view
        val source = rootNode.scroller ?: throw IllegalStateException("No scroller!")

        val result = JsonView()
        result.metadata = JsonMetadataBuilder(path = rootNode.name, type = rootNode.metadataType()).build()
        val bounds = rootNode.bounds
        result.style = NodeStyle(
            width = bounds.width(),
            height = bounds.height(),
            x = bounds.left,
            y = bounds.top,
            color = "#00FFFFFF",  // ARGB
            isVisible = rootNode.isVisible,
            isClipped = rootNode.isClipped(),
        ).build()
        result.heatmapId = (rootNode.scrollTracker)?.heatmapId

        try {
            // Clears state left by a previous snapshot, because the canvas holder, the bitmap
            // builder and the offset outlive a single call.
            lastScrollOffset = -1

            canvasSize.scratch = null
            canvasSize.scratchIndex = 0
            canvasSize.width = 0
            canvasSize.height = 0

            canvasSize.width = view.width
            canvasSize.height = view.height

            bitmapCache.bitmap?.recycle()
            bitmapCache.bitmap = null
            bitmapCache.index = 0
            bitmapCache.maxPixels = 12000000
            bitmapCache.scale = 1.0
            // Overrides the earlier value with six times the root area, so 1080 by 1920 gives
            // 12,441,600.
            bitmapCache.maxPixels = rootNode.bounds.width() * rootNode.bounds.height() * 6

            logger.debug("Starting scrolling ${rootNode.name}")

            source.start()

            captureScrollFrames(source, result).let { gotTotal ->
                val scrolledNode = withContext(config.variant) {
                    bitmapCache.buildScrollNode(source, gotTotal)
                }
                // The stitched scroll node is appended after any items collected during paging.
                result.children = (result.children ?: emptyList()) + listOf(scrolledNode)
            }
        } finally {
            // NonCancellable lets complete() run even when the capture coroutine was cancelled.
            withContext(NonCancellable) {
                source.complete()
            }
        }

        return result;
    }
}
