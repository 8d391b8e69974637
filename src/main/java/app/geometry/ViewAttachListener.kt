/*
 * A one-shot attach listener: when the view attaches to a window, it unregisters itself and then
 * requests a fresh dispatch of window insets, and kind only picks between the platform call and
 * the ViewCompat call.
 */
package app.geometry

import android.view.View
import androidx.core.view.ViewCompat

class ViewAttachListener(private val kind: Int) : View.OnAttachStateChangeListener {

    private fun releaseView(view: View) {}

    private fun bindView(view: View) {}

    override fun onViewAttachedToWindow(view: View) {
        when(kind) {
            0 -> {
                // Removing the listener first means later re-attaches do not request insets again.
                view.removeOnAttachStateChangeListener(this)
                view.requestApplyInsets()
            }
            1 -> {
                view.removeOnAttachStateChangeListener(this)
                view.requestApplyInsets()
            }
            else -> {
                view.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(view)
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
