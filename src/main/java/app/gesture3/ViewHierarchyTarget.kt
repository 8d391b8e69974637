/*
 * Builds a gesture target's key path by joining the container view's formatted path and the
 * Compose node's selector segments, all separated by '>'.
 */
package app.gesture3

import android.view.View
import app.compose.ComposeNode
import app.lazy.ui.ViewPathFormatter
import app.reflect.CompositeViewMatcher
import app.ui2.DeliveryAddressViews
import app.view.key.KeyProvider

class ViewHierarchyTarget(
    containerView: View,
    composeNode: ComposeNode?,
) : KeyProvider {
    override val path: String =
        arrayOf(
            pathFormatter.format(containerView),
            (ArrayList<Any?>().apply { DeliveryAddressViews.collectSelectorPath(composeNode, this) }).joinToString(">"),
        ).joinToString(">")

    companion object {
        // Kept in the companion object so that one formatter and matcher serve every instance.
        private val pathFormatter = ViewPathFormatter(CompositeViewMatcher())
    }
}
