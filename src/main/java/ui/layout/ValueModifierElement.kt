/*
 * Holds a single DeliveryInfoContinuation value for a ValueModifierNode. Equality and hash come
 * only from that value.
 */
package ui.layout

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class ValueModifierElement(
    private val value: DeliveryInfoContinuation,
) : ModifierNodeElement<ValueModifierNode>() {
    override fun create(): ValueModifierNode =
        ValueModifierNode().apply {
            value = this@ValueModifierElement.value
        }

    /**
     * onValueChanged fires only when the value actually differs, and by then the node already
     * holds the new value.
     */
    override fun update(node: ValueModifierNode) {
        if (node.value != value) {
            node.value = value
            node.onValueChanged()
        }
    }

    override fun InspectorInfo.inspectProperties() {}

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = (other as? ValueModifierElement)?.value == value
}
