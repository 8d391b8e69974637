// Left out of the build (build/left-out.txt): the first commit's lines that the built RewardsLoadContinuation.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RewardsLoadContinuation.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: d656d7f3,
// 54d25c12, 3dfaced0.
package app.loyalty2
import fr.rallelix.mcdplus.domain.loyalty.model.Program
import kotlin.coroutines.jvm.internal.ContinuationImpl
internal class RewardsLoadContinuation(
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
}
