/*
 * Compose modifier element that carries optional key and preview-key callbacks into a
 * KeyEventNode: create builds a node with both, and update copies them onto an existing node.
 * Equality compares the callbacks by reference, so a fresh lambda on recomposition makes the
 * elements unequal and leads Compose to call update.
 */
package app.input

import android.view.KeyEvent
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class OnKeyEventElement(
    val onKeyEvent: ((KeyEvent) -> Boolean)?,
    val onPreviewKeyEvent: ((KeyEvent) -> Boolean)?
) : ModifierNodeElement<KeyEventNode>() {
    override fun create(): KeyEventNode {
        return KeyEventNode().also {
            it.onKeyEvent = onKeyEvent
            it.onPreviewKeyEvent = onPreviewKeyEvent
        }
    }

    override fun update(node: KeyEventNode) {
        node.onKeyEvent = onKeyEvent
        node.onPreviewKeyEvent = onPreviewKeyEvent
    }

    /**
     * Only non-null callbacks are reported; if both are set, name ends up as onPreviewKeyEvent
     * since it is assigned last.
     */
    override fun InspectorInfo.inspectableProperties() {
        onKeyEvent?.let {
            name = "onKeyEvent"
            properties["onKeyEvent"] = onKeyEvent
        }
        onPreviewKeyEvent?.let {
            name = "onPreviewKeyEvent"
            properties["onPreviewKeyEvent"] = onPreviewKeyEvent
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnKeyEventElement) return false

        if (onKeyEvent !== other.onKeyEvent) return false
        if (onPreviewKeyEvent !== other.onPreviewKeyEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onKeyEvent?.hashCode() ?: 0
        result = 31 * result + (onPreviewKeyEvent?.hashCode() ?: 0)
        return result
    }
}
