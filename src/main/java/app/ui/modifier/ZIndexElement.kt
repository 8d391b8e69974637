/*
 * Builds and updates ZIndexNode instances with a constant z-index of 2, so any two instances are
 * equal and share one hash code.
 */
package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element with a fixed z-index of 2.
 */
class ZIndexElement : ModifierNodeElement<ZIndexNode>() {
    private val zIndex: Float = 2.0f

    override fun create() = ZIndexNode().also { it.zIndex = zIndex }

    override fun update(node: ZIndexNode) {
        node.zIndex = zIndex
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "zIndex"
        properties["zIndex"] = zIndex
    }

    override fun hashCode(): Int = zIndex.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is ZIndexElement) return false
        // compareTo yields 0 for equal Float values in a way that agrees with Float.hashCode,
        // keeping equals and hashCode consistent.
        return zIndex.compareTo(other.zIndex) == 0
    }

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}
