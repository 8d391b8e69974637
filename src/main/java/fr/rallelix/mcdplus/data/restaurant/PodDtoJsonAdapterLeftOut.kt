// Left out of the build (build/left-out.txt): the first commit's lines that the built PodDtoJsonAdapter.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PodDtoJsonAdapter.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b6e0e761.
package fr.rallelix.mcdplus.data.restaurant
import jsontypes.ListTypes
class PodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PodDto>() {
    private val nullableListOfTransportDtoAdapter: JsonAdapter<List<TransportDto>> =
        moshi.adapter(ListTypes.of(TransportDto::class.java), emptySet(), "authorizedTransports")
}
