package app.ui3

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads this view by the system bar insets on the sides that [defaultMask] asks for, on each
 * dispatch, on top of the padding it had when this was called, so repeated dispatches don't add
 * up. [defaultMask] is the callers' default-argument mask over (left, top, right, bottom): a set
 * bit means that side was not asked for (29 = top, 23 = bottom, 26 = left and right, 16 = all
 * four). The second argument is not read. The insets are passed on unconsumed to the children.
 */
fun View.applyInsets(defaultMask: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    fun asked(bit: Int) = defaultMask and bit == 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets: WindowInsetsCompat ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            left + if (asked(1)) bars.left else 0,
            top + if (asked(2)) bars.top else 0,
            right + if (asked(4)) bars.right else 0,
            bottom + if (asked(8)) bars.bottom else 0
        )
        insets
    }
    if (isAttachedToWindow) requestApplyInsets()
}
