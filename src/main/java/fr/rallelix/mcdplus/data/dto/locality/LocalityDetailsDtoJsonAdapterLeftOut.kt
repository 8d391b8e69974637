// Left out of the build (build/left-out.txt): the first commit's lines that the built
// LocalityDetailsDtoJsonAdapter.kt no longer holds (2 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of LocalityDetailsDtoJsonAdapter.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.dto.locality
import ka.a_2
class LocalityDetailsDtoJsonAdapter(
) : JsonAdapter<LocalityDetailsDto>() {
    private val listOfAddressComponentsDtoAdapter: JsonAdapter<List<AddressComponentsDto>> =
        moshi.adapter(a_2.M0(AddressComponentsDto::class.java), emptySet(),
            "addressComponents")
}
