// Left out of the build (build/left-out.txt): the first commit's lines that the built
// OpeningSlotViewDtoJsonAdapter.kt no longer holds (2 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of OpeningSlotViewDtoJsonAdapter.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: b6e0e761.
package fr.rallelix.mcdplus.data.restaurant
import jsontypes.ListTypes
class OpeningSlotViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningSlotViewDto>() {
    private val nullableListOfOpeningSlotDetailsViewDtoAdapter:
        moshi.adapter(ListTypes.of(OpeningSlotDetailsViewDto::class.java), emptySet(), "slotDetails")
}
