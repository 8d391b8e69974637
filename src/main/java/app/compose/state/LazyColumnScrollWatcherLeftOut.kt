// Left out of the build (build/left-out.txt): the first commit's lines that LazyColumnScrollWatcher.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of LazyColumnScrollWatcher.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3dfaced0.
package app.compose.state
import util.heap.IoDispatcher
