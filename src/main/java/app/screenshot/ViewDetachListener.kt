/*
 * Cleans up when a tracked view leaves its window: it unregisters itself, removes the view's
 * pre-draw listener from the owner's id-keyed map, and detaches that listener from the anchor
 * view's tree observer.
 */
package app.screenshot

import android.view.View
import android.view.ViewTreeObserver
import tagmanager.DrawContext
import app.logging.TaggedLogger
import java.util.concurrent.ConcurrentHashMap

internal class ViewDetachListener(private val view: View, private val owner: DrawContext, private val viewId:Long, private val anchorView: View): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        (owner.listeners as ConcurrentHashMap<Long, ViewTreeObserver.OnPreDrawListener>).remove(viewId)?.let { listener ->
            anchorView.getViewTreeObserver()?.removeOnPreDrawListener(listener)
            (owner.logger as TaggedLogger).debug("View $viewId listener removed")
        }
    }
}
