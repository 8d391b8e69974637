/*
 * Carries an x/y offset into a ProcessorConfig node, always with rtlAware set to true. create
 * builds a fresh node, while update copies the values into an existing node and requests
 * remeasurement only when something changed. equals compares both offsets with sameFloat, and
 * hashCode mixes both offsets with the constant rtlAware flag.
 */
package ui.layout

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import compose.layout.requireLayoutNode
import compose.unit.floatText
import compose.unit.sameFloat

private class OffsetModifierElement(
    private val offsetX: Float,
    private val offsetY: Float,
    private val inspectAction: InspectorInfo.() -> Unit,
) : ModifierNodeElement<ProcessorConfig>() {

    override fun create() =
        ProcessorConfig().also {
            it.x = offsetX
            it.y = offsetY
            it.rtlAware = true
        }

    override fun update(node: ProcessorConfig) {
        // The check runs before the fields are overwritten, so it compares the node's old values.
        // If both offsets match and rtlAware is already true, no invalidation is requested.
        if (!node.x.sameFloat(offsetX) || !node.y.sameFloat(offsetY) || !node.rtlAware) {
            requireLayoutNode(node).invalidateMeasurements(false)
        }
        node.x = offsetX
        node.y = offsetY
        node.rtlAware = true
    }

    override fun InspectorInfo.inspectProperties() {
        // The caller-supplied inspectAction fills in the inspector properties.
        inspectAction()
    }

    override fun hashCode(): Int {
        var result = offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OffsetModifierElement &&
            offsetX.sameFloat(other.offsetX) &&
            offsetY.sameFloat(other.offsetY)
    }

    override fun toString(): String = "OffsetModifierElement(x=${offsetX.floatText()}, y=${offsetY.floatText()}, rtlAware=true)"
}
