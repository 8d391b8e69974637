/*
 * Compose modifier element that builds a ContainerModifierNode from four values and later rebinds
 * an existing node to new ones. Equality and hashing use those same four references. When all four
 * are identical, Compose keeps the node untouched and skips update.
 */
package app.ui4

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import app.dispatch6.DispatchHolder
import input.InputLayout
import selection.SelectionCallback
import app.compose.wrappers.SuspendActionLambda

internal class ContainerModifierElement(
    val holder: DispatchHolder,
    val key: SuspendActionLambda,
    val callback: SelectionCallback,
    val layout: InputLayout
) : ModifierNodeElement<ContainerModifierNode>() {
    /**
     * Comparison is by reference, so two equal-looking but distinct lambdas or holders count as
     * different and trigger update.
     */
    override fun equals(other: Any?): Boolean = (this === other) || ((other is ContainerModifierElement) && (holder === other.holder) && (key === other.key) && (callback === other.callback) && (layout === other.layout))

    override fun hashCode(): Int = ((holder.hashCode() * 31 + key.hashCode()) * 31 + callback.hashCode()) * 31 + layout.hashCode()

    override fun create(): ContainerModifierNode = ContainerModifierNode(holder, key, callback, layout)

    override fun update(node: ContainerModifierNode) {
        // Detach the old holder from the node before binding the new one
        node.holder.primary = null
        node.holder = holder
        // The holder and the node point at each other. The secondary field copies the node's
        // current attach state, so a holder swapped in while the node is attached starts as
        // Attached instead of keeping a stale value.
        holder.primary = node
        holder.secondary = if (node.isAttached) AttachState.Attached else AttachState.Detached
        node.key = key
        node.callback = callback
        node.layout = layout
    }

    override fun InspectorInfo.inspectableProperties() {}
}
