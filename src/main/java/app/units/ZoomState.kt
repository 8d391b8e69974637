/*
 * Holds zoom gesture state and turns scale values into a zoom factor. DoubleTapListener sets
 * tapState, which switches computeZoom to its damped branch.
 */
package app.units

import android.content.Context
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.lifecycle.viewmodel.compose.a_2
import kotlin.math.abs

class ZoomState(context: Context, val scope: a_2?) {
    /**
     * Twice the platform touch slop, used as the minimum baseScale for damped zoom.
     */
    val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop * 2
    val isZoomEnabled: Boolean = true
    val isPanEnabled: Boolean = true
    val gestureDetector: GestureDetector = GestureDetector(context, DoubleTapListener(this))
    var scale: Float = 0f
    var baseScale: Float = 0f
    var isScaling: Boolean = false
    var startSpan: Float = 0f
    var tapState: Int = 0 // 0: none, 1: double tapped
    var tapX: Float = 0f
    var tapY: Float = 0f
    var isInverted: Boolean = false

    /**
     * Undamped: scale / baseScale, or 1 if baseScale ≤ 0. Damped: scale 300, baseScale 200, not
     * inverted gives 1 + |1 − 1.5| × 0.5 = 1.25.
     */
    fun computeZoom(): Float {
        if (!isZooming()) {
            if (baseScale > 0.0f) {
                return scale / baseScale
            }
            return 1.0f
        }

        // isInverted flips which side of baseScale counts as zooming in.
        val isDeepZoom = (isInverted && scale < baseScale) || (!isInverted && scale > baseScale)
        val multiplier = 0.5f

        val amount = abs(1 - scale / baseScale) * multiplier
        // A baseScale at or below touchSlop, including 0, returns 1.
        if (baseScale > touchSlop) {
            if (isDeepZoom) return amount + 1.0f
            if (!isDeepZoom) return 1.0f - amount
        }
        return 1.0f
    }

    fun isZooming(): Boolean {
        return tapState != 0
    }
}
