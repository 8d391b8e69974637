/*
 * Yields a directory's children before the directory itself. The children are listed lazily on the
 * first call. If listing fails, only the directory is returned, then null.
 */
package app.filewalk

import java.io.File

internal class BottomUpNode(root: File) : DirectoryNode(root) {

    private var rootVisited: Boolean = false
    private var children: Array<File>? = null
    private var childIndex: Int = 0
    private var listFailed: Boolean = false

    override fun nextFile(): File? {
        if (!listFailed && children == null) {
            children = root.listFiles()
            // Recording the failure stops listFiles from being retried on later calls.
            if (children == null) listFailed = true
        }

        children?.let { c ->
            if (childIndex < c.size) return c[childIndex++]
        }

        if (!rootVisited) {
            rootVisited = true
            return root
        }

        return null
    }
}
