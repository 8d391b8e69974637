/*
 * Records a double tap on ZoomState by storing its coordinates and setting tapState to 1, which
 * isZooming reads.
 */
package app.units

import android.view.GestureDetector
import android.view.MotionEvent

class DoubleTapListener(val state: ZoomState) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        state.tapX = e.x
        state.tapY = e.y
        state.tapState = 1
        return true
    }
}
