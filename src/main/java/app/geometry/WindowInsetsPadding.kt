/*
 * Registered as a view's insets listener, it recomputes padding on every inset dispatch from the
 * fixed paddingSpec, so repeated dispatches never stack insets on top of each other, and the
 * insets are passed back unchanged.
 */
package app.geometry

import android.view.Gravity
import android.view.View
import android.view.WindowInsets

// Adds the system window insets to the base padding on each listed side
class WindowInsetsPadding(private val gravities: IntArray, private val paddingSpec: Insets2) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, ins: WindowInsets): WindowInsets {
        // Each setPadding call reads the current values of the other sides, so sides set earlier
        // in the loop survive; for example, TOP with a base of 8 and a 24 inset gives a top
        // padding of 32.
        gravities.forEach {
            when(it) {
                Gravity.START, Gravity.LEFT -> {
                    v.setPadding(paddingSpec.left + ins.systemWindowInsetLeft, v.paddingTop, v.paddingRight, v.paddingBottom)
                }
                Gravity.END, Gravity.RIGHT -> {
                    v.setPadding(v.paddingLeft, v.paddingTop, paddingSpec.right + ins.systemWindowInsetRight, v.paddingBottom)
                }
                Gravity.TOP -> {
                    v.setPadding(v.paddingLeft, paddingSpec.top + ins.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
                }
                Gravity.BOTTOM -> {
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, paddingSpec.bottom + ins.systemWindowInsetBottom)
                }
            }
        }
        return ins
    }
}
