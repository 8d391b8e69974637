// Left out of the build (build/left-out.txt): the first commit's lines that the built
// AdvantageBodyNetworkJsonAdapter.kt no longer holds (7 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of AdvantageBodyNetworkJsonAdapter.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: b6e0e761, bbba7b44.
package fr.rallelix.mcdplus.data.fidelity.model
import utils.CollectionUtils
import types.ParameterizedTypes
class AdvantageBodyNetworkJsonAdapter (
) : JsonAdapter<AdvantageBodyNetwork>() {
    private val listOfRewardBodyNetworkAdapter: JsonAdapter<List<RewardBodyNetwork>> = moshi.adapter(
        ParameterizedTypes.listOf(RewardBodyNetwork::class.java),
    )
    override fun toString(): String = CollectionUtils.buildString(
        42,
        "GeneratedJsonAdapter(AdvantageBodyNetwork)",
        "toString(...)"
    )
}
