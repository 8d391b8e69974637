package app.views

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding

/**
 * Window-inset offsets of single views (the cart banner above or in place of the bottom bar).
 */
object ViewInsets {
    /**
     * Sets the bottom padding of [view] to the bottom of the window insets of [insetTypes]
     * (a WindowInsetsCompat.Type mask) when [apply] is true, and to 0 otherwise. The insets are
     * those last dispatched to the view's window; a view not yet attached gets 0.
     */
    @JvmStatic
    fun adjustOffset(view: View, insetTypes: Int, apply: Boolean) {
        val bottom = if (apply) {
            ViewCompat.getRootWindowInsets(view)?.getInsets(insetTypes)?.bottom ?: 0
        } else {
            0
        }
        view.updatePadding(bottom = bottom)
    }
}
