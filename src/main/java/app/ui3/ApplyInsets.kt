package app.ui3

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads this view by the window insets of [insetTypes] (a WindowInsetsCompat.Type mask) on each
 * dispatch, on top of the padding it had when this was called, so repeated dispatches don't add
 * up. The left, top and right sides always take their insets; the bottom side only when
 * [includeBottom] is true (a view above a bottom bar leaves the bottom inset to that bar). The
 * insets are passed on unconsumed to the children.
 */
fun View.applyInsets(insetTypes: Int, includeBottom: Boolean) {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets: WindowInsetsCompat ->
        val bars = insets.getInsets(insetTypes)
        view.setPadding(
            left + bars.left,
            top + bars.top,
            right + bars.right,
            bottom + if (includeBottom) bars.bottom else 0
        )
        insets
    }
    if (isAttachedToWindow) requestApplyInsets()
}
