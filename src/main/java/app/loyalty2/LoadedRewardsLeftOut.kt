// Left out of the build (build/left-out.txt): the first commit's lines that the built LoadedRewards.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoadedRewards.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 77c8bc31.
package app.loyalty2
import app.ui2.ValidationRows
internal data class LoadedRewards(
) : ValidationRows() {
    val exclusivityRewardIds = loyaltyExclusivityRewards.mapTo(
        ArrayList(zh0.c_2.e(loyaltyExclusivityRewards, 10)),
    ) { it.exclusivityReward }
    override fun emptyList() = loyaltyExclusivityRewards.filter { it.userAdvantage }
}
