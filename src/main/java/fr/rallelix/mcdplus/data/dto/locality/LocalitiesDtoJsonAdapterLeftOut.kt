// Left out of the build (build/left-out.txt): the first commit's lines that the built LocalitiesDtoJsonAdapter.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LocalitiesDtoJsonAdapter.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// bbba7b44.
package fr.rallelix.mcdplus.data.dto.locality
import ka.a_2
class LocalitiesDtoJsonAdapter(
) : JsonAdapter<LocalitiesDto>() {
    private val listOfLocalityDtoAdapter: JsonAdapter<List<LocalityDto>> =
        moshi.adapter(a_2.M0(LocalityDto::class.java), emptySet(),
            "localities")
}
