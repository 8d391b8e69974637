package app.ui2

import android.graphics.Path
import app.paging.CaptureNode

abstract class TreeNodeSelector {
    abstract fun buildPath(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,): Path
    companion object{
        /**
         * Breadth-first walk from [root] collecting the nodes accepted by [includePredicate].
         * A positive [limit] stops the walk once that many nodes were collected.
         */
        @JvmStatic
        fun collectMatchingNodes(
            root: CaptureNode,
            includePredicate: (CaptureNode) -> Boolean,
            recurseIntoMatched: Boolean = true,
            skipSubtreeForMatched: Boolean = false,
            mirrorChild: Boolean = false,
            limit: Int = 0,
        ): List<CaptureNode> {
            return buildList {
                val queue = arrayListOf(root)

                while (queue.isNotEmpty()) {
                    // Taking from the front makes the walk breadth-first. Each removal shifts the
                    // list, so cost grows with queue length.
                    val current = queue.removeAt(0)
                    // Hidden nodes are dropped with their whole subtree before the predicate is
                    // tried.
                    if (skipSubtreeForMatched && current.isHidden())
                        continue

                    if (includePredicate(current)) {
                        add(current)
                        // A limit of zero or less never falls in 1..size, so the walk is
                        // unbounded. With limit 3, it stops right after the third match.
                        if (limit in 1..size)
                            break
                        // When false, nothing below a match is visited, so nested matches are
                        // never collected.
                        if (recurseIntoMatched)
                            collectNodeChildren(current, mirrorChild, queue)
                    } else {
                        collectNodeChildren(current, mirrorChild, queue)
                    }
                }
            }
        }

        /**
         * Appends the children of [node] to [queue]. With [mirrorChild], the child whose
         * subtree id equals the node's matched subtree id is enqueued before its siblings.
         */
        @JvmStatic
        fun collectNodeChildren(
            node: CaptureNode,
            mirrorChild: Boolean,
            queue: ArrayList<CaptureNode>,
        ) {
            val children = node.childNodes()
            if (!mirrorChild) {
                queue.addAll(children)
                return
            }

            val matchedId = node.matchedSubtreeId()
            val preferred = if (matchedId != null) {
                children.firstOrNull { it.subtreeId() == matchedId.toInt() }
            } else {
                null
            }
            if (preferred != null) {
                queue.add(preferred)
                // Siblings are filtered by nodeId, so any sibling sharing the preferred child's
                // nodeId is also left out.
                queue.addAll(children.filter { it.nodeId() != preferred.nodeId() })
            } else {
                queue.addAll(children)
            }
        }
    }

}
