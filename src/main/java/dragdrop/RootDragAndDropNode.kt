package dragdrop

import compose.layout.x0_2
import app.text.segment.x1_2

class RootDragAndDropNode(
    private val manager: DragAndDropManager,
) : x0_2<DragAndDropNode>() {

    /**
     * Returns the manager's existing root node instead of creating one, so every use shares that
     * single instance.
     */
    override fun k(): DragAndDropNode {
        return manager.rootNode
    }

    override fun n(node: DragAndDropNode) {
        // The root node is shared with the manager and has nothing to update.
    }

    override fun hashCode(): Int {
        return manager.rootNode.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun x1_2.m() {
        a = "RootDragAndDropNode"
    }
}
