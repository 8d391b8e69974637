package app.filewalk

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileTreeWalk
import kotlin.io.FileWalkDirection

internal class FileTreeIterator(private val walk: FileTreeWalk) : AbstractIterator<File>() {
    private val stack = ArrayDeque<FileNode>()

    init {
        // A start path that is neither a directory nor a file gives an iteration with no elements.
        val root = walk.a
        when {
            root.isDirectory -> stack.push(createNode(root))
            root.isFile      -> stack.push(SingleFileNode(root))
            else             -> done()
        }
    }

    override fun computeNext() {
        while (true) {
            val node = stack.peek() ?: break // no more nodes

            val nextFile = node.nextFile()

            if (nextFile == null) {
                // This node is done, pop it and continue with parent node
                stack.pop()
                continue
            }

            // Is this a child directory (not the node's own root) to descend into?
            if (nextFile != node.root &&
                nextFile.isDirectory &&
                stack.size < Int.MAX_VALUE) {
                // Push the new child node onto the stack and loop again
                stack.push(createNode(nextFile))
            } else {
                // Otherwise, emit the file and return
                setNext(nextFile)
                return
            }
        }

        // Stack is empty
        done()
    }

    /**
     * Direction decides when a directory is emitted: TopDownNode emits it before its children,
     * BottomUpNode after them.
     */
    private fun createNode(root: File): DirectoryNode = when (walk.b) {
        FileWalkDirection.TOP_DOWN  -> TopDownNode(root)
        FileWalkDirection.BOTTOM_UP -> BottomUpNode(root)
    }
}
