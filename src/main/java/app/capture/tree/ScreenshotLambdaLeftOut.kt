// Left out of the build (build/left-out.txt): the first commit's lines that ScreenshotLambda.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenshotLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 54d25c12,
// 4422f0fe.
package app.capture.tree
import coroutines.CoroutineScopeOwner
import kotlin.coroutines.jvm.internal.SuspendLambda
