package app.screencapture

import androidx.recyclerview.widget.RecyclerView
import coroutines.DelayHelper
import app.ui2.awaitLayout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each step scrolls, then suspends until layout has run, so positions have settled on return.
 */
class SmoothScrollHelper {

    /**
     * Scroll down by the specified pixels
     */
    suspend fun smoothScrollBy(view: RecyclerView, dy: Int, delayMillis: Int) {
        view.scrollBy(0, dy)
        // A layout pass is requested so that awaitLayout has one to wait for.
        view.requestLayout()

        // Wait for the next layout
        awaitLayout(view)

        // Optional pause after the scroll
        if (delayMillis > 0) {
            DelayHelper.delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    /**
     * Scroll to top
     */
    suspend fun scrollToStart(view: RecyclerView, delayMillis: Int) {
        view.k0(0)
        awaitLayout(view)
        if (delayMillis > 0) {
            DelayHelper.delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
