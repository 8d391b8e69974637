// Left out of the build (build/left-out.txt): the first commit's lines that OrderViewDtoJsonAdapter.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrderViewDtoJsonAdapter.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.dto.order
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options
import util.Util
import types.JsonTypes
class OrderViewDtoJsonAdapter(
) : JsonAdapter<OrderViewDto>() {
    private val nullableListOfOrderItemViewDtoAdapter: JsonAdapter<List<OrderItemViewDto>?> =
        moshi.adapter(
            JsonTypes.listType(OrderItemViewDto::class.java),
        )
}
