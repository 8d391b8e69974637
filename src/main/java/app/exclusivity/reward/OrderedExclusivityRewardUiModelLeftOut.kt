// Left out of the build (build/left-out.txt): the first commit's lines that the built
// OrderedExclusivityRewardUiModel.kt no longer holds (3 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of OrderedExclusivityRewardUiModel.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 77c8bc31, 5e8a4839.
package app.exclusivity.reward
import app.exclusivity.order.OrderedExclusivityId
import app.exclusivity.order.OrderedExclusivityStatus
data class OrderedExclusivityRewardUiModel(
    val id: OrderedExclusivityId,
) {
}
