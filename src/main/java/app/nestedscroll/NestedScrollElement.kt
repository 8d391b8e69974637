/*
 * Modifier element that creates a NestedScrollNode for a connection and an optional coordinator.
 * It compares by those two values so an equal element lets Compose keep the existing node. Its
 * update step rebinds an existing node to the right coordinator.
 */
package app.nestedscroll

import app.filewalk.Decision
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import app.screencapture.DispatchLambda

internal class NestedScrollElement(
    val connection: StreamDefaults,
    val dispatcher: NestedScrollCoordinator?
) : ModifierNodeElement<NestedScrollNode>() {

    override fun create(): NestedScrollNode {
        return NestedScrollNode(this.connection, this.dispatcher)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NestedScrollElement) {
            return false
        }
        if (other.connection != this.connection) {
            return false
        }
        if (other.dispatcher != this.dispatcher) {
            return false
        }
        return true
    }

    /**
     * Matches equals; for example a connection hash of 2 with a null dispatcher gives 2 * 31 + 0 =
     * 62.
     */
    override fun hashCode(): Int {
        val result: Int
        val result2 = this.connection.hashCode() * 31
        val nestedScrollDispatcher = this.dispatcher
        if (nestedScrollDispatcher != null) {
            result = nestedScrollDispatcher.hashCode()
        } else {
            result = 0
        }
        return result2 + result
    }

    override fun inspectProperties(inspectorInfo: InspectorInfo) {
        inspectorInfo.name = "nestedScroll"
        val unprocessedFiles: Decision = inspectorInfo.properties
        unprocessedFiles.set("connection", this.connection)
        unprocessedFiles.set("dispatcher", this.dispatcher)
    }

    /**
     * Copies the connection, then moves the node to the requested coordinator, or to a new one
     * when none is given.
     */
    override fun update(node: NestedScrollNode) {
        val node2 = node
        node2.connection = this.connection
        val dispatcher = node2.dispatcher
        // The old coordinator is detached only while it points at this node, so another node's
        // binding stays intact.
        if (dispatcher.primaryNode === node2) {
            dispatcher.primaryNode = null
        }
        val nestedScrollDispatcher = this.dispatcher
        if (nestedScrollDispatcher == null) {
            node2.dispatcher = NestedScrollCoordinator()
        } else if (nestedScrollDispatcher != dispatcher) {
            node2.dispatcher = nestedScrollDispatcher
        }
        // Registration happens only while attached; it makes the node primary, clears the fallback
        // and scope override, and binds the scope provider and scope.
        if (node2.isAttached) {
            val nestedScrollDispatcher2 = node2.dispatcher
            nestedScrollDispatcher2.primaryNode = node2
            nestedScrollDispatcher2.fallbackNode = null
            node2.scopeOverride = null
            nestedScrollDispatcher2.scopeProvider = DispatchLambda(node2, 18)
            nestedScrollDispatcher2.scope = node2.coroutineScope
        }
    }
}
