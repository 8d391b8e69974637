// Left out of the build (build/left-out.txt): the first commit's lines that the built
// CustomerCreateDtoJsonAdapter.kt no longer holds (2 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of CustomerCreateDtoJsonAdapter.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.user.api
import ka.a_2
internal class CustomerCreateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCreateDto>() {
   private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(a_2.M0(String::class.java), emptySet(), "favoriteRestaurantsRef")
}
