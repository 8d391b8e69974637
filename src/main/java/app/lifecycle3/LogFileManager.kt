package app.lifecycle3

import java.io.File

/**
 * Plain file access for the debug log (DebugLogWriter appends batches of lines, DebugLogStorage
 * makes its folder, the storage wipe tasks delete it).
 */
class LogFileManager {
    /** Writes [contents] to the file at [filePath] (appending when [append]); nothing for a null path. */
    fun appendToFile(filePath: String?, contents: String, append: Boolean) {
        if (filePath == null) return
        val file = File(filePath)
        if (append) file.appendText(contents) else file.writeText(contents)
    }

    /** Deletes [file], a folder with everything in it. */
    fun delete(file: File): Boolean = file.deleteRecursively()

    companion object {
        /** Makes the folder at [path] and its parents when missing. */
        @JvmStatic
        fun createDirectory(path: String): Boolean = File(path).let { it.isDirectory || it.mkdirs() }
    }
}
