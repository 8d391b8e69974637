/*
 * Declares a pointer-listener contract whose suspending apply step takes a node coordinator and
 * coordinates.
 */
package app.compose.node

import androidx.compose.ui.node.NodeCoordinator
import compose.layout.PointerListenerBase
import geometry.CoordinatesDto

interface SuspendNodeAction : PointerListenerBase {
    suspend fun applySuspend(node: NodeCoordinator, coordinates: CoordinatesDto): Any?
}
