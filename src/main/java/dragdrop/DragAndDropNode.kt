/*
 * Each node holds a parent link and a child link that follow where the drag currently is.
 * dispatchDragMoved keeps the current child while the position stays inside it. Otherwise it looks
 * for the first node that is registered in the manager's targets and contains the position. It
 * then sends entered, moved and exited events to whichever nodes changed and stores the new child.
 * Started, entered and moved go to the parent when there is one, or else to the child. Exited
 * reaches both links and clears the child, and drop asks the child before the parent. T0() clears
 * both links.
 */
package dragdrop

import androidx.compose.ui.Modifier
import app.ui3.a0_2
import jp.c_2
import compose.layout.k_2
import compose.layout.m_2
import compose.layout.w_2
import compose.layout.x1_2
import compose.layout.y1_2

class DragAndDropNode : Modifier.Node(), y1_2, DragParentNode, w_2 {
    /**
     * Every instance returns the same key, DragAndDropDefaults.traverseKey.
     */
    override fun h(): Any = DragAndDropDefaults.traverseKey

    /**
     * Written only by l(c) and not read in this file.
     */
    var token: Long = 0
    var parent: DragParentNode? = null
    var child: DragAndDropNode? = null

    override fun l(c: Long) {
        token = c
    }

    /**
     * The elvis runs the child branch only when parent is null, because a non-null parent's call
     * yields Unit.
     */
    fun dispatchDragStarted(event: c_2) {
        (this.parent as DragAndDropNode?)?.dispatchDragStarted(event) ?: run {
            this.child?.dispatchDragStarted(event)
        }
    }

    fun dispatchDragMoved(event: c_2) {
        val currentChild = this.child
        // While the position stays inside the current child, no search is made.
        val newTarget = if (currentChild != null && containsPosition(currentChild, a0_2.b(event))) {
            currentChild
        } else {
            when {
                // When K0().P0() is false no search runs, and the target becomes null.
                !K0().P0() -> null
                else -> {
                    // Find the first registered target under the drag position.
                    var match: y1_2? = null
                    m_2.r(this) {
                        val node = it as DragAndDropNode
                        // A node counts only if it is registered for this session and contains the
                        // position; CancelTraversal then stops at the first such node.
                        val isHit = (k_2.h(this).dragAndDropManager as DragAndDropManager).targets.contains(node) &&
                            containsPosition(node, a0_2.b(event))
                        if (isHit) {
                            match = it
                            x1_2.CancelTraversal
                        } else {
                            x1_2.ContinueTraversal
                        }
                    }
                    match as DragAndDropNode?
                }
            }
        }

        // There are four cases. Entering from no target, leaving to no target, switching, or
        // staying. Example: with child A and the drag now over B, the third branch sends entered
        // then moved to B and exited to A.
        if (newTarget != null && currentChild == null) {
            newTarget.dispatchDragEntered(event)
            newTarget.dispatchDragMoved(event)
            (this.parent as DragAndDropNode?)?.dispatchDragExited(event)
        } else if (newTarget == null && currentChild != null) {
            (this.parent as DragAndDropNode?)?.let {
                it.dispatchDragEntered(event)
                it.dispatchDragMoved(event)
            }
            currentChild.dispatchDragExited(event)
        } else if (newTarget != currentChild) {
            newTarget?.dispatchDragEntered(event)
            newTarget?.dispatchDragMoved(event)
            currentChild?.dispatchDragExited(event)
        } else {
            // When the target is unchanged, the move goes to it; with no target at all, it goes to
            // the parent instead.
            newTarget?.dispatchDragMoved(event) ?: run {
                (this.parent as DragAndDropNode?)?.dispatchDragMoved(event)
            }
        }
        // Stored after dispatch, so the next move is compared against this target.
        this.child = newTarget
    }

    fun dispatchDragEntered(event: c_2) {
        (this.parent as DragAndDropNode?)?.dispatchDragEntered(event) ?: run {
            this.child?.dispatchDragEntered(event)
        }
    }

    fun dispatchDragExited(event: c_2) {
        (this.parent as DragAndDropNode?)?.dispatchDragExited(event)
        this.child?.dispatchDragExited(event)
        // Clearing the child means the next move finds no current child and takes an entering
        // branch.
        this.child = null
    }

    fun dispatchDrop(event: c_2): Boolean {
        // A child's result is returned even when false; the parent is asked only when there is no
        // child, and false is the result when neither exists.
        return this.child?.dispatchDrop(event)
            ?: (this.parent as DragAndDropNode?)?.dispatchDrop(event)
            ?: false
    }

    /**
     * Drops both links, so the node no longer refers to any other node.
     */
    override fun T0() {
        this.parent = null
        this.child = null
    }
}
