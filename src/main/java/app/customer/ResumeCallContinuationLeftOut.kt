// Left out of the build (build/left-out.txt): the first commit's lines that ResumeCallContinuation.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of ResumeCallContinuation.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 54d25c12.
package app.customer
import kotlin.coroutines.jvm.internal.ContinuationImpl
