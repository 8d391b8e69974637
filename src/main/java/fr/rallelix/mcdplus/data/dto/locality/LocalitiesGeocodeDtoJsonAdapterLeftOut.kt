// Left out of the build (build/left-out.txt): the first commit's lines that the built
// LocalitiesGeocodeDtoJsonAdapter.kt no longer holds (2 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of LocalitiesGeocodeDtoJsonAdapter.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.dto.locality
import ka.a_2
class LocalitiesGeocodeDtoJsonAdapter(
) : JsonAdapter<LocalitiesGeocodeDto>() {
    private val listOfLocalityDetailsDtoAdapter: JsonAdapter<List<LocalityDetailsDto>> =
        moshi.adapter(a_2.M0(LocalityDetailsDto::class.java), emptySet(),
            "results")
}
