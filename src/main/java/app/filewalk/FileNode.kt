package app.filewalk

import java.io.File

/**
 * FileTreeIterator pops a node as soon as nextFile returns null.
 */
internal abstract class FileNode(val root: File) {

    // Returns the next File to process (and advances internal cursor),
    // or null when node is fully consumed.
    abstract fun nextFile(): File?
}
