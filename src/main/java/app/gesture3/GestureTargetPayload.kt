/*
 * Wraps a Compose node as a gesture target, and toString reports it under a Compose-prefixed name.
 */
package app.gesture3

import app.compose.ComposeNode
import app.gesture.capture.GestureTarget

data class GestureTargetPayload(
    val node: ComposeNode,
) : GestureTarget {
    override fun toString(): String = "ComposeGestureTargetPayload(node=$node)"
}
