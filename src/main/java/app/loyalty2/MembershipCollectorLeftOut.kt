// Left out of the build (build/left-out.txt): the first commit's lines that the built MembershipCollector.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MembershipCollector.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 51f5e19a,
// d656d7f3, 7a707929, 3dfaced0, bbba7b44.
package app.loyalty2
import app.flow.FlowCollector
import app.flow.FlowUtils
import fr.rallelix.mcdplus.domain.loyalty.model.Program
internal class MembershipCollector(
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val enriched: Program? = try {
                    repository.enrichProgramSteps(membership)
                } catch (throwable: Throwable) {
                }
            }
            else -> {
                val totalPoints = FlowUtils.first(
                    repository.rewardsRepository.totalCartUsedPoints()
                ) as Number
            }
        }
    }
}
