// Left out of the build (build/left-out.txt): the first commit's lines that AddressComponentsDtoJsonAdapter.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AddressComponentsDtoJsonAdapter.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.dto.locality
import ka.a_2
class AddressComponentsDtoJsonAdapter(
) : JsonAdapter<AddressComponentsDto>() {
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(a_2.M0(String::class.java), emptySet(), "types")
}
