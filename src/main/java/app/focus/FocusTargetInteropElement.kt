/*
 * Singleton element that creates a FocusTargetInteropNode, leaves existing nodes unchanged,
 * reports the name focusTargetInterop, and equals only itself.
 */
package app.focus

import compose.layout.x0_2
import app.text.segment.x1_2

internal object FocusTargetInteropElement : x0_2<FocusTargetInteropNode>() {
    override fun k(): FocusTargetInteropNode = FocusTargetInteropNode()

    override fun n(node: FocusTargetInteropNode) = Unit

    override fun hashCode(): Int = 1019320052

    override fun equals(other: Any?) = other === this

    override fun x1_2.m() {
        a = "focusTargetInterop"
    }
}
