/*
 * Singleton element whose k() makes a new FocusGroupNode and whose n() leaves an existing node
 * untouched; with a fixed hash and identity equality, every use compares equal.
 */
package app.focus

import compose.layout.x0_2
import app.text.segment.x1_2

internal object FocusGroupElement : x0_2<FocusGroupNode>() {

    override fun k(): FocusGroupNode {
        return FocusGroupNode()
    }

    override fun x1_2.m() {
        a = "FocusGroupProperties"
    }

    override fun hashCode(): Int {
        return -1929324230
    }

    override fun equals(other: Any?): Boolean {
        // All FocusGroups are equal.
        return other === this
    }

    override fun n(node: FocusGroupNode) = Unit
}
