// Left out of the build (build/left-out.txt): the first commit's lines that the built
// MembershipHistoryDtoJsonAdapter.kt no longer holds (7 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of MembershipHistoryDtoJsonAdapter.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.fidelity.model
import ah.JsonAdapter
import ah.JsonReader
import ah.JsonWriter
import ah.Moshi
import ch.Util
import ka.ParameterizedTypes
class MembershipHistoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipHistoryDto>() {
    private val nullableListOfMembershipHistoryBoosterDtoAdapter: JsonAdapter<List<MembershipHistoryBoosterDto>?> = moshi.adapter(ParameterizedTypes.newListType(MembershipHistoryBoosterDto::class.java), emptySet(), "boosters")
}
