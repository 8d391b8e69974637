// Left out of the build (build/left-out.txt): the first commit's lines that the built FacilityViewDtoJsonAdapter.kt
// no longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of FacilityViewDtoJsonAdapter.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// bbba7b44.
package fr.rallelix.mcdplus.data.restaurant
import ah.JsonAdapter
import ah.JsonReader
import ah.JsonWriter
import ah.Moshi
import ch.Util
import ka.TypeFactory
class FacilityViewDtoJsonAdapter(
) : JsonAdapter<FacilityViewDto>() {
    private val facilityTypesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            TypeFactory.listTypeOf(String::class.java),
        )
}
