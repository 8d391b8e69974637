package common

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

// Written from the restaurants screen's calls (an Int and, for the padding, a flag): the Int is read as a
// WindowInsetsCompat.Type mask (inferred), whose insets the view takes as padding or margin; [consume] stops the
// insets at this view.

/** Pads the view by the window insets of [typeMask], on top of its own padding. */
fun View.applyInsetsPadding(typeMask: Int, consume: Boolean) {
    val start = paddingLeft
    val top = paddingTop
    val end = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(typeMask)
        view.setPadding(start + bars.left, top + bars.top, end + bars.right, bottom + bars.bottom)
        if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}

/** Sets the view's margins to the window insets of [typeMask], on top of its own margins. */
fun View.applyInsetsMargin(typeMask: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val start = params.leftMargin
    val top = params.topMargin
    val end = params.rightMargin
    val bottom = params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(typeMask)
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(start + bars.left, top + bars.top, end + bars.right, bottom + bars.bottom)
        }
        insets
    }
}
