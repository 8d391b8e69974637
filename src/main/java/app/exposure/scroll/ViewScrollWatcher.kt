/*
 * Base for trackers bound to a View held weakly, so the tracker does not keep the view alive.
 * withView runs its function only while the view is reachable, else returns null; reportScroll
 * goes through it.
 */
package app.exposure.scroll

import android.view.View
import app.dispatch6.DispatchHolder
import app.screencapture.DispatchLambda2
import java.lang.ref.WeakReference
import scroll.ScrollTracker

abstract class ViewScrollWatcher(
    view: View,
    debouncer: DispatchHolder
) : ScrollTracker(debouncer) {

    val viewRef = WeakReference(view)

    override fun reportScroll() {
        withView(
            DispatchLambda2(this,  19)
        )
    }

    /**
     * Call function f with view if it is still valid
     */
    fun <V> withView(f: (View) -> V?): V? {
        return viewRef.get()?.let(f)
    }
}
