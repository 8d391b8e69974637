// Left out of the build (build/left-out.txt): the first commit's lines that the built
// MatchedSubstringsDtoJsonAdapter.kt no longer holds (2 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of MatchedSubstringsDtoJsonAdapter.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: b6e0e761.
package fr.rallelix.mcdplus.data.dto.locality
import typeutil.TypeUtil
class MatchedSubstringsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MatchedSubstringsDto>() {
    private val listOfSubstringRangeAdapter: JsonAdapter<List<SubstringRange>> = moshi.adapter<List<SubstringRange>>(TypeUtil.listTypeOf(SubstringRange::class.java), emptySet(), "admin1")
}
