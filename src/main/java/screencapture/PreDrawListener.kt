/*
 * Calls the host's onDraw handler before each draw and returns true so that drawing goes ahead.
 */
package screencapture

import android.view.ViewTreeObserver

class PreDrawListener(
    private val host: WindowCallbacks
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        host.onDraw.invoke()
        return true
    }
}
