package app.ui.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Fits views to the system bars through AndroidX core: an insets listener on `ViewCompat` takes the system bars'
 * `WindowInsetsCompat` insets and adds those of the sides asked for (left, top, right, bottom) to the view's padding
 * ([addSystemBarsPadding]) or margins ([addSystemBarsMargins]), optionally consuming them.
 */
object ViewHelpers {

    /** Adds the system bars' insets of the given sides to the view's padding. */
    @JvmStatic
    fun addSystemBarsPadding(
        view: View,
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false,
        consume: Boolean = false
    ) {
        val start = Sides(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        applyInsets(view, consume) { bars ->
            view.updatePadding(
                left = start.left + if (left) bars.left else 0,
                top = start.top + if (top) bars.top else 0,
                right = start.right + if (right) bars.right else 0,
                bottom = start.bottom + if (bottom) bars.bottom else 0
            )
        }
    }

    /** The default form: the sides given, [mask] naming those left at their default (false). */
    @JvmStatic
    fun addSystemBarsPadding(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean, mask: Int) =
        addSystemBarsPadding(view, left && mask and 1 == 0, top && mask and 2 == 0, right && mask and 4 == 0,
            bottom && mask and 8 == 0)

    /** The sides by bar: the status bar's (top) and the navigation bar's (bottom). */
    @JvmStatic
    @JvmName("statusBarPadding")
    fun addSystemBarsPadding(view: View, statusBar: Boolean = false, bottomNavigation: Boolean = false) =
        addSystemBarsPadding(view, top = statusBar, bottom = bottomNavigation)

    /** Adds the system bars' insets of the given sides to the view's margins. */
    @JvmStatic
    fun addSystemBarsMargins(
        view: View,
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false,
        consume: Boolean = false
    ) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val start = Sides(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0,
            params?.bottomMargin ?: 0)
        applyInsets(view, consume) { bars ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = start.left + if (left) bars.left else 0
                topMargin = start.top + if (top) bars.top else 0
                rightMargin = start.right + if (right) bars.right else 0
                bottomMargin = start.bottom + if (bottom) bars.bottom else 0
            }
        }
    }

    /** The default form: the sides given, [mask] naming those left at their default (false). */
    @JvmStatic
    fun addSystemBarsMargins(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean, mask: Int) =
        addSystemBarsMargins(view, left && mask and 1 == 0, top && mask and 2 == 0, right && mask and 4 == 0,
            bottom && mask and 8 == 0)

    /** The sides by bar: the status bar's (top) and the navigation bar's (bottom). */
    @JvmStatic
    @JvmName("statusBarMargin")
    fun addSystemBarsMargins(view: View, statusBar: Boolean = false, bottomNavigation: Boolean = false) =
        addSystemBarsMargins(view, top = statusBar, bottom = bottomNavigation)

    private class Sides(val left: Int, val top: Int, val right: Int, val bottom: Int)

    private fun applyInsets(view: View, consume: Boolean, apply: (androidx.core.graphics.Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            apply(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            if (consume) WindowInsetsCompat.CONSUMED else insets
        }
        // Insets are dispatched on attach; a view already attached asks for them again.
        view.doOnAttach { ViewCompat.requestApplyInsets(it) }
    }
}
