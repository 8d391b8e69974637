/*
 * Holds the window event handlers and lazily creates one listener of each kind through
 * ListenerFactory. Each listener is bound to this instance and built on first access.
 */
package screencapture

import app.screencapture.ViewCallbackLambda
import app.ui.state.WindowEventHandler

data class WindowCallbacks(
    val onDraw: WindowEventHandler,
    val onLayout: WindowEventHandler,
    val onMotionEvent: ViewCallbackLambda
) {
    val touchListener by lazy(ListenerFactory(this, 2))
    val preDrawListener by lazy(ListenerFactory(this, 0))
    val globalLayoutListener by lazy(ListenerFactory(this, 1))

}
