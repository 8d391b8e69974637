/*
 * Captures a scrollable view as a series of tiles, scrolling it step by step from its far end back
 * to position 0 and handing each tile to the callbacks, then restores the scroll state held in
 * viewRefs and savedScroll. startTiling works out the tile count and a random session id, then
 * calls captureTiles, which calls captureTile once per tile. If the animator is paused after a
 * tile, the rest of the run is stored in pendingJob and restoreScroll is not called. Restoring
 * happens only when a run completes or fails.
 */
package app.screencapture

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import app.capture.ByteArrayHolder
import app.screen2.FilterDestination
import app.capture.HorizontalTarget
import app.capture.ScrollTile
import app.coroutines.ApiTaskLambda
import app.resource.ResourceParser
import app.scrollstate.ScrollAnimator
import app.ui2.awaitAnimationFrame
import com.google.crypto.tink.internal.k0_2
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.math.ceil
import kotlin.math.min

internal class ScrollCaptureController(
    private val callbacks: FilterDestination,
    private val scrollHelper: ResourceParser,
    val animator: ScrollAnimator,
) {
    var viewRefs: WeakRefHolder? = null
    var savedScroll: k0_2? = null
    private val coroutineHelper = ScrollRestoreHelper()
    var pendingJob: (suspend () -> Unit)? = null

    suspend fun startTiling(startPosition: Point, target: ByteArrayHolder) {
        val viewSize = if (target is HorizontalTarget) target.view.width else target.view().height
        val scrollMax = if (target is HorizontalTarget) startPosition.x else startPosition.y
        // Covers the scroll extent plus one viewport, rounded up: with viewSize 1000 and scrollMax
        // 2500 this gives ceil(3500 / 1000) = 4 tiles.
        val tileCount = ceil((scrollMax + viewSize.toFloat()) / viewSize.toFloat()).toInt()
        val sessionId = UUID.randomUUID().toString()

        captureTiles(0, tileCount, viewSize, scrollMax, sessionId, target)
    }

    suspend fun captureTiles(
        index: Int,
        totalTiles: Int,
        viewSize: Int,
        scrollMax: Int,
        sessionId: String,
        target: ByteArrayHolder,
    ) {
        try {
            for (i in index until totalTiles) {
                // Positions run backwards and end at 0. For 4 tiles of 1000 with scrollMax 2500
                // they are 2500, 2000, 1000, 0, and the min keeps the first one within scrollMax.
                val scrollTo = if (i == totalTiles - 1) 0 else min((totalTiles - (i + 1)) * viewSize, scrollMax)
                val scrollPoint = if (target is HorizontalTarget) Point(scrollTo, 0) else Point(0, scrollTo)
                captureTile(target, sessionId, scrollPoint, i, totalTiles)

                // Paused: keep the remaining tiles for later and leave the scroll position as it is
                if (animator.paused.get()) {
                    val nextIdx = i + 1
                    // Resuming this lambda continues at the next tile with the same session id,
                    // tile count and target.
                    pendingJob = { captureTiles(nextIdx, totalTiles, viewSize, scrollMax, sessionId, target) }
                    return
                }
            }
        } catch (e: Throwable) {
            // yield rethrows if the coroutine was cancelled, and then neither onError nor
            // restoreScroll runs. Otherwise the error is reported and the scroll is still restored
            // below.
            yield()
            callbacks.onError(e)
        }
        restoreScroll()
    }

    suspend fun captureTile(
        target: ByteArrayHolder,
        sessionId: String,
        scrollPoint: Point,
        tileIndex: Int,
        tileCount: Int,
    ) {
        val view = target.view()
        view.scrollTo(scrollPoint.x, scrollPoint.y)
        // The visible rectangle is read only after this wait, so it is taken after the scroll.
        awaitAnimationFrame(view)

        val visibleRect = Rect()
        target.view().getGlobalVisibleRect(visibleRect)

        callbacks.onTileCaptured(
            ScrollTile(
                sessionId = sessionId,
                scrollPosition = scrollPoint,
                visibleRect = visibleRect,
                tileIndex = tileIndex,
                tileCount = tileCount,
                target = target,
            ),
        )
    }

    suspend fun restoreScroll() {
        val refs = viewRefs
        val origView = refs?.ownerRef?.get() as View?
        val scrollView = refs?.listenerRef?.get() as View?

        if (origView != null && scrollView != null && refs != null) {
            // Runs the restore task on coroutineHelper's context, and only while the refs and both
            // views are still reachable.
            withContext(coroutineHelper.kind) {
                ApiTaskLambda(scrollView, refs, coroutineHelper, origView)()
            }
        }
        // This field and savedScroll are cleared in every case, so a second call does nothing.
        viewRefs = null

        val saved = savedScroll
        val pos = saved?.c as Point?
        if (saved != null && pos != null) {
            // Scrolls the referenced view back to the saved point, if that view has not been
            // collected.
            val ownerView = (saved.b as WeakReference<*>).get() as View?
            ownerView?.scrollTo(pos.x, pos.y)
        }
        savedScroll = null
    }
}
