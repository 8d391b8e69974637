/*
 * Exposes a scroll node host's semantics node state by casting it to LayoutNodeScrollInfo.
 */
package app.common

import app.graphics.LayoutNodeScrollInfo
import app.nodes.ScrollNodeHost

val NodeValueMapper: Function1<ScrollNodeHost, Any?> = { node ->
    (node as LayoutNodeScrollInfo).getSemanticsNodeState()
}
