/*
 * Holds up to 250 view snapshots keyed by view id. When an entry leaves without a replacement, it
 * removes that id's pre-draw listener from the owner's map and from the view's tree observer.
 */
package app.screenshot

import android.util.LruCache
import android.view.ViewTreeObserver
import tagmanager.DrawContext
import app.logging.TaggedLogger
import java.util.concurrent.ConcurrentHashMap

internal class ViewListenerCache(private val owner: DrawContext): LruCache<Long, ViewSnapshot>(250) {
    override fun entryRemoved(
        evicted: Boolean,
        key: Long,
        oldValue: ViewSnapshot,
        newValue: ViewSnapshot?
    ) {
        // A null new value means eviction or removal; a put that replaces the entry keeps the
        // listener.
        if(newValue == null) {
            try {
                (owner.listeners as ConcurrentHashMap<Long, ViewTreeObserver.OnPreDrawListener>).remove(key)?.let { listener ->
                    val view = oldValue.viewRef.get()
                    if(view != null) {
                        view.getViewTreeObserver()?.removeOnPreDrawListener(listener)
                        (owner.logger as TaggedLogger).debug("View listener replaced")
                    }
                }
            } catch(_: Throwable) {}
        }
    }
}
