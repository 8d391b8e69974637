/*
 * Captures one frame of a scrolling snapshot. After the configured delay, it records the target
 * view's rounded bounds and scroll state in a CaptureFrame, publishes the scroll offset to the
 * owner's state cell and submits the frame. It also hands DispatchLambda kind 0 to runWhenIdle,
 * which later sets that same cell back to IdleCaptureState.
 */
package app.screencapture

import android.graphics.Rect
import android.graphics.RectF
import capture.CaptureFrame
import capture.FlaggedBytes
import capture.ScrollOffset
import com.google.common.reflect.h0_2
import coroutines.DelayHelper
import flow.StateCell
import kotlin.time.Duration
import runtime.CountHolder
import scrolling.CacheEntry

class SnapshotCaptureLambda(
    val scrollIncrementDelay: Duration,
    val sessionId: String,
    val targetView: CacheEntry,
    val ownerContext: h0_2,
) : suspend (Int, Int, List<*>, Rect, Boolean) -> Unit {

    override suspend fun invoke(
        scrollX: Int,
        scrollY: Int,
        scrollTo: List<*>,
        scrollBy: Rect,
        scrollSmart: Boolean,
    ) {
        DelayHelper.delay(scrollIncrementDelay)

        val targetViewRectF = RectF(targetView.bounds)
        val targetViewRect = Rect()
        // roundOut rounds left and top down and right and bottom up, so the integer rect fully
        // covers the fractional bounds.
        targetViewRectF.roundOut(targetViewRect)
        val snapshot = CaptureFrame(
            sessionId,
            targetView,
            scrollX,
            scrollY,
            targetViewRect,
            scrollTo,
            scrollBy,
            scrollSmart,
        )

        (ownerContext.c as CountHolder).runWhenIdle(DispatchLambda(ownerContext, 0))

        ((ownerContext.b as FlaggedBytes).state as StateCell)
            .updateState(null, ScrollOffset(
                snapshot.scrollY,
                snapshot.scrollX,
            ))
        (ownerContext.b as FlaggedBytes).submit(snapshot)
        return
    }

}
