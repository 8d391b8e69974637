// Left out of the build (build/left-out.txt): the first commit's lines that ResumeOwnerContinuation.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ResumeOwnerContinuation.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: b62ef267, 54d25c12.
package app.customer
import kotlin.coroutines.jvm.internal.ContinuationImpl
class ResumeOwnerContinuation(
) : ContinuationImpl(completion) {
    @JvmField var materialValue: Success? = null
}
