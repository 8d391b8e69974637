/*
 * Compose modifier element whose node holds the callback run before a context menu is shown. The
 * node is reused and only retargeted while the element differs by callback identity.
 */
package app.ui4

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import selection.BitmapList

internal class ContextMenuGesturesElement(
    val onPreShowContextMenu: BitmapList
) : ModifierNodeElement<AnimationBookingDetailsLayout>() {
    /**
     * A new callback instance on each recomposition makes the elements unequal and leads to an
     * update call.
     */
    override fun equals(other: Any?): Boolean = (this === other) || ((other is ContextMenuGesturesElement) && (onPreShowContextMenu === other.onPreShowContextMenu))

    override fun hashCode(): Int = onPreShowContextMenu.hashCode()

    override fun create(): AnimationBookingDetailsLayout = AnimationBookingDetailsLayout(onPreShowContextMenu)

    override fun update(node: AnimationBookingDetailsLayout) {
        // The existing node is kept and only its callback reference is swapped.
        node.onPreShowContextMenu = onPreShowContextMenu
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "TextContextMenuGestures"
        properties["onPreShowContextMenu"] = onPreShowContextMenu
    }
}
