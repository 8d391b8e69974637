// Left out of the build (build/left-out.txt): the first commit's lines that the built
// FidelityApi_ResponseFidRestaurantsJsonAdapter.kt no longer holds (7 lines), moved here unchanged, in the
// declarations they stood in. Why: kinds, members and lines of FidelityApi_ResponseFidRestaurantsJsonAdapter.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 428f1926, b6e0e761, bbba7b44.
package fr.rallelix.mcdplus.data.fidelity
import types.ParameterizedTypes
import utils.CollectionUtils
internal class FidelityApi_ResponseFidRestaurantsJsonAdapter (
) : JsonAdapter<ResponseFidRestaurants>() {
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        ParameterizedTypes.listOf(String::class.java), emptySet(), "restaurants",
    )
    override fun toString(): String {
        return CollectionUtils.buildString(
            56,
            "GeneratedJsonAdapter(FidelityApi.ResponseFidRestaurants)",
            "toString(...)",
        )
    }
}
