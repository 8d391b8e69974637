// Left out of the build (build/left-out.txt): the first commit's lines that the built
// RestaurantsListDtoJsonAdapter.kt no longer holds (9 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of RestaurantsListDtoJsonAdapter.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.restaurant.model
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util.missingProperty
import moshiinternal.Util.unexpectedNull
import types.TypeFactory
class RestaurantsListDtoJsonAdapter(
) : JsonAdapter<RestaurantsListDto>() {
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            TypeFactory.listTypeOf(
                String::class.java,
            ),
        )
}
