// Left out of the build (build/left-out.txt): the first commit's lines that SuspendDispatchLambda.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of SuspendDispatchLambda.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 54d25c12, 4422f0fe.
package app.lottie
import coroutines.CoroutineScopeOwner
import kotlin.coroutines.jvm.internal.SuspendLambda
