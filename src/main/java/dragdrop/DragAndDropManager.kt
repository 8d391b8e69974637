/*
 * Routes Android drag events from a View into a tree of DragAndDropNode objects. onDrag switches
 * on the event action. At start it clears each node's parent link and tells every registered
 * target that a session began. Location, enter, exit and drop events are forwarded to rootNode,
 * which picks the current target by position. At end it runs an end-session callback and empties
 * targets. Only the start and drop branches can return true, so every other action reports the
 * event as not consumed.
 */
package dragdrop

import android.view.DragEvent
import android.view.View
import jp.c_2
import l4.a_2
import app.loyalty2.t_2
import app.collection.f_2
import compose.layout.m_2
import compose.layout.x1_2
import app.text.segment.k0_2

class DragAndDropManager(
    rootView: t_2,
) : View.OnDragListener, DragEventHandler {
    /**
     * Entry point for every location, enter, exit and drop dispatch, and the node that
     * rootDropNode's k() returns.
     */
    val rootNode = DragAndDropNode()

    /**
     * This is a set of DragAndDropModifierNodes that are registered for the current drag and drop session.
     * Drag and drop sessions start when [onDrag] receives the [DragEvent.ACTION_DRAG_STARTED] event and
     * end when the [DragEvent.ACTION_DRAG_ENDED] event is received.
     */
    val targets = f_2<DragParentNode>(0)

    /**
     * Its k() returns rootNode and its hashCode is rootNode's, while equals compares identity
     * only.
     */
    val rootDropNode: RootDragAndDropNode = RootDragAndDropNode(this)

    /** Consumed / Not Consumed */
    override fun onDrag(v: View?, event: DragEvent): Boolean {
        // Built once per event and passed unchanged to every dispatch below.
        val boundsInRoot = c_2(event)

        val action = event.action
        val nodes = targets
        val rootDragAndDropNode = rootNode

        // Stays false unless the started or drop branch sets it, so unknown actions fall through
        // and return false.
        var isValidDrop = false

        when (action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Returns ContinueTraversal after clearing parent when P0() holds, otherwise
                // SkipSubtreeAndContinueTraversal; a parent left over from an earlier session
                // reaches the a_2.b call before it is cleared.
                fun DragAndDropNode.reset(): x1_2 {
                    return if (P0()) {
                        if (parent != null) {
                            a_2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                        }
                        parent = null
                        isValidDrop = isValidDrop or (parent != null)
                        x1_2.ContinueTraversal
                    } else {
                        x1_2.SkipSubtreeAndContinueTraversal
                    }
                }

                // The root is reset directly first, and reset is handed to m_2.r only when that
                // call returned ContinueTraversal.
                if (rootDragAndDropNode.reset() == x1_2.ContinueTraversal) {
                    m_2.r(rootDragAndDropNode) { dragAndDropNode -> dragAndDropNode.reset() }
                }

                // Every entry in targets must be a DragAndDropNode for this cast to succeed.
                nodes.forEach { node -> (node as DragAndDropNode).dispatchDragStarted(event = boundsInRoot) }
                return isValidDrop
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                // Moves are never reported as consumed, whatever the nodes do with them.
                rootDragAndDropNode.dispatchDragMoved(boundsInRoot)
                return false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootDragAndDropNode.dispatchDragEntered(event = boundsInRoot)
                return false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootDragAndDropNode.dispatchDragExited(event = boundsInRoot)
                return false
            }

            DragEvent.ACTION_DROP -> {
                // The answer comes from the root's child chain first, then its parent; it is false
                // when the root has neither.
                isValidDrop = rootDragAndDropNode.dispatchDrop(boundsInRoot)
                return isValidDrop
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val endSession = k0_2(boundsInRoot, 7)

                // The same check as at start: m_2.r gets the callback only if it returned
                // ContinueTraversal for the root.
                if (endSession.invoke(rootDragAndDropNode) == x1_2.ContinueTraversal) {
                    m_2.r(rootDragAndDropNode, endSession)
                }
                // Emptied after the end callbacks, so each session starts with no registered
                // targets.
                nodes.clear()
                return false
            }
        }

        return isValidDrop
    }
}
