/*
 * Handles link taps in a TextView like LinkMovementMethod, but swallows any exception the touch
 * handling throws.
 */
package app.geometry

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class SafeLinkMovementMethod : LinkMovementMethod() {

    companion object {
        val instance by lazy { SafeLinkMovementMethod() }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent) = try {
        super.onTouchEvent(widget, buffer, event)
    }
    catch (ignored: Exception) {
        // Reports the touch as consumed even when handling it failed.
        true
    }
}
