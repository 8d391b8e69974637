/*
 * Builds one string key per view at construction, using a ViewKeyGenerator shared by all
 * instances. Before the key is made, the view is run through ViewInspector, or its parent is when
 * the view's id is 0.
 */
package app.view.key

import android.view.View
import keygen.ViewKeyGenerator
import app.reflect.CompositeViewMatcher
import uiutils.ViewInspector

class ViewKey(view: View) : KeyProvider {

    @JvmField
    val key: String

    init {
        // Views without an id are inspected through their parent.
        if (view.id != 0) {
            ViewInspector.inspect(view, null)
        } else {
            val parent = view.parent as? View
            if (parent != null) {
                ViewInspector.inspect(parent, null)
            }
        }
        key = factory.createKey(view)
    }

    override fun getKey(): String = key

    companion object {
        @JvmField
        val factory = ViewKeyGenerator(CompositeViewMatcher())
    }
}
