/*
 * A modifier element that creates an ActiveInstrumentLoader node holding a hover icon and updates
 * that node in place when the icon changes. It always reports overrideDescendants as false.
 */
package pointer

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

public class PointerHoverIconElement(public val icon: HoverIcon) :
  ModifierNodeElement<ActiveInstrumentLoader>() {
  override fun create(): ActiveInstrumentLoader {
    return ActiveInstrumentLoader(icon, null)
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "pointerHoverIcon"
    properties["icon"] = icon
    properties["overrideDescendants"] = false
  }

  override fun update(node: ActiveInstrumentLoader) {
    val oldIcon = node.icon
    // Equal icons cause no work, and invalidation happens only while the node is attached.
    if (oldIcon != icon) {
      node.icon = icon
      if (node.isAttached) {
        node.invalidateIcon()
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    val otherModifier = other as? PointerHoverIconElement ?: return false

    return icon == otherModifier.icon
  }

  override fun hashCode(): Int {
    // Mixes icon.type with the constant hash of false, the fixed overrideDescendants value.
    var result = icon.type * 31
    result = result + false.hashCode()
    return result
  }

  override fun toString(): String {
    return "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
  }
}
