// Left out of the build (build/left-out.txt): the first commit's lines that the built
// OrderItemProductCreateDtoJsonAdapter.kt no longer holds (3 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of OrderItemProductCreateDtoJsonAdapter.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.dto.order
import ka.a_2
class OrderItemProductCreateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemProductCreateDto>() {
    private val nullableListOfOrderItemProductCreateDtoAdapter: JsonAdapter<List<OrderItemProductCreateDto>?> = moshi.adapter(a_2.M0(OrderItemProductCreateDto::class.java), emptySet(), "choices")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(a_2.M0(String::class.java), emptySet(), "excludedIngredients")
}
