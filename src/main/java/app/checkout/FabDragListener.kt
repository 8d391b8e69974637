package app.checkout

import android.view.MotionEvent
import android.view.View
import app.animation4.AnimationUpdateListener
import kotlin.math.abs

class FabDragListener(
    val fab: OverlayFab,
) : View.OnTouchListener {
    var startParamX = 0
    var startParamY = 0
    var startRawX = 0f
    var startRawY = 0f
    var clickable = true

    /**
     * Every branch returns false, so the event is not consumed and the long-click listener still
     * receives the gesture.
     */
    override fun onTouch(_v: View, m: MotionEvent): Boolean {
        return when (m.action) {
            MotionEvent.ACTION_DOWN -> {
                clickable = true
                fab.fabParams.let {
                    startParamX = it.x
                    startParamY = it.y
                }
                startRawX = m.rawX
                startRawY = m.rawY
                false
            }

            MotionEvent.ACTION_UP -> {
                // Skip snapping when the view is not attached to a window.
                if (fab.fabView().windowToken == null) {
                    return false
                }
                val view = fab.fabView()
                val params = fab.fabParams
                // Snap to the nearest horizontal screen edge
                val parentSideX =
                    if ((view.width / 2) + params.x < fab.screenWidth / 2) 0 else fab.screenWidth - view.width
                fab.fabAnimator.setFloatValues(params.x.toFloat(), parentSideX.toFloat())
                fab.fabAnimator.addUpdateListener(AnimationUpdateListener(params, fab.fabAnimator, fab, view, 1))
                fab.fabAnimator.start()
                false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = (m.rawX - startRawX).toInt()
                val deltaY = (m.rawY - startRawY).toInt()
                // X moves opposite to the finger while Y follows it. X is kept within
                // 0..screenWidth - view width.
                var newX = startParamX - deltaX
                if (newX < 0) newX = 0
                fab.screenWidth.minus(fab.fabView().width).let { maxWidth ->
                    if (maxWidth <= newX) newX = maxWidth
                }
                val centerY = fab.screenHeight / 2
                var newY = startParamY + deltaY
                // Y is clamped to plus or minus half the screen height. For example, a height of
                // 2000 gives -1000..1000.
                if (newY < -centerY) newY = -centerY
                if (centerY < newY) newY = centerY
                fab.fabParams.apply { x = newX; y = newY }
                try {
                    fab.viewManager.updateViewLayout(
                        fab.fabView(),
                        fab.fabParams
                    )
                } catch (e: Throwable) {
                    // A failed layout update is only logged, so dragging continues on the next
                    // move.
                    fab.logger.d("updateViewLayout failed", e)
                }
                // Once either axis has moved 70px or more, clickable stays false until the next
                // ACTION_DOWN.
                if (clickable) {
                    val dXAbs = abs(startRawX - m.rawX)
                    val dYAbs = abs(startRawY - m.rawY)
                    clickable = dXAbs < 70 && dYAbs < 70
                }
                false
            }

            else -> false

        }
    }
}
