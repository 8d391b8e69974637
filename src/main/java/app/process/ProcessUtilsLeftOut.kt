// Left out of the build (build/left-out.txt): the first commit's lines that ProcessUtils.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ProcessUtils.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c40a1e40.
package app.process
import app.sets.CollectionUtils
object ProcessUtils {
    fun getRunningProcesses(context: Context): ArrayList<ProcessInfo> {
        return CollectionUtils.toArrayList(processInfo).asSequence()
    }
}
