/*
 * Yields the directory itself first, then lists its children on the next call and returns them one
 * at a time. Returns null once they run out, or when the listing is null or empty.
 */
package app.filewalk

import java.io.File

internal class TopDownNode(root: File) : DirectoryNode(root) {
    private var rootReturned: Boolean = false
    private var children: Array<File>? = null
    private var childIndex: Int = 0

    override fun nextFile(): File? {
        if (!rootReturned) {
            rootReturned = true
            return root
        }

        children?.let {
            if (childIndex >= it.size) return null
        }

        if (children == null) {
            children = root.listFiles()
            if (children.isNullOrEmpty()) return null
        }

        return children!![childIndex++]
    }
}
