/*
 * Describes the switch thumb as a modifier element: create builds a node whose checked and
 * unchecked values start as NaN, and update copies this element's fields onto an existing node and
 * creates each animation once its value is set.
 */
package app.coroutines4

import app.ui.items.InteractionSource
import common.lambdas.AnimatedValues
import common.lambdas.AnimationSpec
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import compose.layout.invalidateItems

private data class SwitchThumbElement(
	private val interactionSource: InteractionSource,
	private val checked: Boolean,
	private val animationSpec: AnimationSpec<Float>,
) : ModifierNodeElement<SwitchThumbModifierNode>() {
	override fun create(): SwitchThumbModifierNode {
		return SwitchThumbModifierNode(
			interactionSource = interactionSource,
			checked = checked,
			animationSpec = animationSpec,
			uncheckedValue = Float.NaN,
			checkedValue = Float.NaN,
		)
	}

	override fun update(node: SwitchThumbModifierNode) {
		with(node) {
			this.interactionSource = this@SwitchThumbElement.interactionSource
			// Compared before the assignment below, which would hide the change, so only a real
			// flip of checked invalidates the node.
			if (this.checked != this@SwitchThumbElement.checked) {
				invalidateItems()
			}
			this.checked = this@SwitchThumbElement.checked
			this.animationSpec = this@SwitchThumbElement.animationSpec
			// Each animation is created at most once, starting from its current value; a NaN value
			// leaves it null.
			if (this.checkedAnimation == null && !this.checkedValue.isNaN()) {
				this.checkedAnimation = AnimatedValues.create(checkedValue)
			}
			if (this.uncheckedAnimation == null && !this.uncheckedValue.isNaN()) {
				this.uncheckedAnimation = AnimatedValues.create(uncheckedValue)
			}
		}
	}

	override fun InspectorInfo.inspectableProperties() {
		name = "switchThumb"
		properties["interactionSource"] = interactionSource
		properties["checked"] = checked
		properties["animationSpec"] = animationSpec
	}

	override fun toString(): String =
		"ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
}
