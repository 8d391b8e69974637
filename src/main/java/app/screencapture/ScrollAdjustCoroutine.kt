package app.screencapture

import android.view.View
import viewutils.awaitLayout
import java.lang.ref.WeakReference

suspend fun ScrollAdjustCoroutine(
    rootsLayout: View,
    scrollTarget: View,
    animator: ScrollController
): ScrollAdjustment {
    // The original height is saved before any change. The views are held weakly so the adjustment
    // does not keep them alive.
    val adjustment = ScrollAdjustment(
        WeakReference(rootsLayout),
        WeakReference(scrollTarget),
        scrollTarget.getLayoutParams().height
    )
    // y is read before the relayout, so the difference after awaitLayout is the distance moved.
    val sy0 = scrollTarget.y
    ScrollController.updateLayout(animator, rootsLayout, true)
    rootsLayout.awaitLayout()


    // How much did we scroll? make sure it's integer as scroll functions take integers
    val scrolled = scrollTarget.y - sy0


    // Reduce the scroll target height by the amount that we want to scroll
    val layoutParams = scrollTarget.getLayoutParams().apply {
        val h0 = scrollTarget.getHeight()
        val sy = scrolled.toInt()
        // Example: height 800 and a move of 120.7 give 120 after truncation, so the height becomes
        // 680.
        val h = h0 - sy
        height = h
        Unit
    }
    scrollTarget.setLayoutParams(layoutParams)
    scrollTarget.awaitLayout()

    // The scroll is applied only after the shrunk layout has completed.
    scrollTarget.scrollBy(0, scrolled.toInt())

    return adjustment
}
