/*
 * Runs before each draw and marks the cached snapshot for this view id as dirty when the view is
 * dirty; a collected view is ignored.
 */
package app.screenshot

import android.view.View
import android.view.ViewTreeObserver
import tagmanager.DrawContext
import java.lang.ref.WeakReference

internal class ViewDirtyPreDrawListener(private val viewRef: WeakReference<View>, private val owner: DrawContext, private val viewId:Long): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val view = viewRef.get()
        if(view != null) {
            if(view.isDirty) {
                (owner.viewCache as ViewListenerCache).get(viewId)?.dirty = true
            }
        }
        // Returning true lets the draw proceed.
        return true
    }
}
