// Left out of the build (build/left-out.txt): the first commit's lines that TokenRequestStep.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TokenRequestStep.kt edited so that it compiles (it is in now). The commits that changed the file give the proof for each: 188f3848.
package app.dornevex.auth
import data.loyalty.model.CoroutineStep
class TokenRequestStep(
) : CoroutineStep {
    override fun execute(value: Any?): Any? = when (kind) {
    }
}
