// Left out of the build (build/left-out.txt): the first commit's lines that CatalogSuspendLambda.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogSuspendLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6ecb11c, 54d25c12, 4422f0fe.
package app.animation5
import app.coroutines4.InputBlocker
import coroutines.CoroutineScopeOwner
import kotlin.coroutines.jvm.internal.SuspendLambda
