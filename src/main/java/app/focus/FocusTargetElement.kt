/*
 * Singleton element that creates a FocusTargetNode, never updates an existing one, reports the
 * name FocusTargetProperties, and equals only itself with a fixed hash.
 */
package app.focus

import compose.layout.x0_2
import app.text.segment.x1_2

internal object FocusTargetElement : x0_2<FocusTargetNode>() {
    override fun k(): FocusTargetNode = FocusTargetNode()
    override fun n(node: FocusTargetNode) = Unit

    override fun x1_2.m() {
        a = "FocusTargetProperties"
    }

    override fun hashCode(): Int = -659549572

    override fun equals(other: Any?): Boolean = other === this
}
