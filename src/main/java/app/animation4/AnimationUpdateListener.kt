/*
 * Applies each frame of a ValueAnimator in one of two ways picked by kind. Kind 0 blends a color
 * from the animated progress and applies it as a tint. Any other kind moves a window's x position
 * to the animated value. The four constructor slots are untyped and are cast per kind, so callers
 * must pass the matching types in order, or a cast throws ClassCastException.
 */
package app.animation4

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.WindowManager
import app.checkout.OverlayFab
import app.tracking.castError
import app.ui3.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import app.customer.AuthRepository

public class AnimationUpdateListener(
    val target: Any?,
    val tintColors: Any?,
    val holder: Any?,
    val extra: Any?,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only 0 has its own branch; every other kind value takes the window-position branch.
        when (kind) {
            0 -> {
                val appBar = target as AppBarLayout
                val normal = tintColors as ColorStateList
                val statusBar = holder as AuthRepository
                val selected = extra as Int?
                val listeners = appBar.r
                val liftableOverlayEnabled = appBar.q
                // The animator must produce Float values here, since an Int value would fail this
                // cast.
                val progress = animation.animatedValue as Float
                // The Int color comes from appBar.v, the progress and the default color of normal;
                // the same color then feeds both the status bar and the drawable tint.
                val toShow = ColorUtils.compositeTopSurfaceElevationOverlay(appBar.v, progress, normal.defaultColor)
                statusBar.r(ColorStateList.valueOf(toShow))
                val drawable = appBar.w
                if (drawable != null) {
                    val selectedId = appBar.x
                    // The drawable is tinted only when appBar.x equals the selected value passed
                    // in extra, so a null x skips the tint.
                    if (selectedId != null && selectedId.equals(selected)) {
                        drawable.setTint(toShow)
                    }
                }
                if (!liftableOverlayEnabled.isEmpty()) {
                    val iter = liftableOverlayEnabled.iterator()
                    while (iter.hasNext()) {
                        // A non-null entry cannot be cast; a null one cannot be notified
                        val liftableOverlay = iter.next()
                        if (liftableOverlay != null) {
                            throw ClassCastException()
                        }
                        if (statusBar.b.d != null) {
                            throw NullPointerException()
                        }
                    }
                }
                if (!listeners.isEmpty()) {
                    val iter = listeners.iterator()
                    if (iter.hasNext()) {
                        throw castError(iter)
                    }
                }
            }

            else -> {
                // In this branch target, holder and extra must be the window's layout params, an
                // OverlayFab and the View being positioned.
                val layoutParams = target as WindowManager.LayoutParams
                val snapAnimator = tintColors as ValueAnimator
                val params = holder as OverlayFab
                val iter = extra as View
                // Converting Float to Int truncates toward zero, so an animated 12.9 sets x to 12.
                val toShow = (animation.animatedValue as Float).toInt()
                layoutParams.x = toShow
                // A failing layout update is logged with its throwable instead of escaping the
                // frame callback.
                runCatching { params.c.updateViewLayout(iter, layoutParams) }.onFailure { tr ->
                    params.q.d("updateViewLayout during stickToTheEdge failed", tr)
                }
            }
        }
    }
}
