// Left out of the build (build/left-out.txt): the first commit's lines that SnapshotSessionLambda.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of SnapshotSessionLambda.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 4422f0fe.
package app.screencapture
import coroutines.CoroutineScopeOwner
