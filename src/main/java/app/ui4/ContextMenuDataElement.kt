/*
 * Compose modifier element that creates an ActionInfo node carrying a context menu builder.
 * Equality rests only on the builder's identity.
 */
package app.ui4

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import app.ui.input.DispatchingFunction1
import actionmode.ContentLambda

internal class ContextMenuDataElement(
    val builder: ContentLambda
) : ModifierNodeElement<ActionInfo>() {
    override fun equals(other: Any?): Boolean = (this === other) || ((other is ContextMenuDataElement) && (builder === other.builder))

    override fun hashCode(): Int = builder.hashCode()

    override fun create(): ActionInfo = ActionInfo().also {
        it.builder = builder
        // The new node is bound into a callback and handed to a child node, which the node then
        // delegates to.
        val callback = DispatchingFunction1(it, 27)
        val child = AncvErrorCode()
        child.callback = callback
        it.delegate(child)
    }

    override fun update(node: ActionInfo) {
        // Only the builder is replaced on update, and the delegated child created in create is
        // kept.
        node.builder = builder
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "addTextContextMenuDataComponentsWithResources"
        properties["builder"] = builder
    }
}
