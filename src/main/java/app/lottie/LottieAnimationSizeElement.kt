/*
 * Carries a width and height to a LottieAnimationSizeNode: create builds a node holding both
 * values, and update copies them into an existing node. equals and hashCode compare only the two
 * sizes, so a new element with the same pair counts as equal to the old one. inspectableProperties
 * shows the pair under the name "Lottie Size".
 */
package app.lottie

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class LottieAnimationSizeElement(
    val width: Int,
    val height: Int
) : ModifierNodeElement<LottieAnimationSizeNode>() {

    override fun create(): LottieAnimationSizeNode {
        val node = LottieAnimationSizeNode()
        node.width = width
        node.height = height
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LottieAnimationSizeElement) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // With width 2 and height 3, the hash is 31 * 2 + 3 = 65.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "LottieAnimationSizeElement(width=$width, height=$height)"
    }

    override fun inspectableProperties(inspectorInfo: InspectorInfo) {
        inspectorInfo.name = "Lottie Size"
        inspectorInfo.properties.add("width", width)
        inspectorInfo.properties.add("height", height)
    }

    override fun update(node: LottieAnimationSizeNode) {
        node.width = width
        node.height = height
    }
}
