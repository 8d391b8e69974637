// Left out of the build (build/left-out.txt): the first commit's lines that the built
// OrderItemViewDtoJsonAdapter.kt no longer holds (4 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of OrderItemViewDtoJsonAdapter.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.dto.order
import ka.a_2
class OrderItemViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemViewDto>() {
    private val nullableListOfOrderItemViewDtoAdapter: JsonAdapter<List<OrderItemViewDto>?> = moshi.adapter(a_2.M0(OrderItemViewDto::class.java), emptySet(), "choices")
    private val nullableListOfExcludedIngredientViewDtoAdapter: JsonAdapter<List<ExcludedIngredientViewDto>?> = moshi.adapter(a_2.M0(ExcludedIngredientViewDto::class.java), emptySet(), "excludedIngredients")
    private val nullableListOfDishesItemDtoAdapter: JsonAdapter<List<DishesItemDto>?> = moshi.adapter(a_2.M0(DishesItemDto::class.java), emptySet(), "itemDishes")
}
