package screencapture

import android.view.ViewTreeObserver

class GlobalLayoutListener(
    private val host: WindowCallbacks
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Layout changes are not handled here.
    }
}
