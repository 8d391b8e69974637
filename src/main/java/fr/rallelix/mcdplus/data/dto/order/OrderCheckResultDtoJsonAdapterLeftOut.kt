// Left out of the build (build/left-out.txt): the first commit's lines that the built
// OrderCheckResultDtoJsonAdapter.kt no longer holds (10 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of OrderCheckResultDtoJsonAdapter.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.dto.order
import ah.JsonReader
import ah.JsonAdapter
import ah.JsonWriter
import ah.Moshi
import b6.CollectionUtils
import ch.Util
import ka.TypeUtils
class OrderCheckResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCheckResultDto>() {
    private val listOfOrderCheckErrorDtoAdapter: JsonAdapter<List<OrderCheckErrorDto>> = moshi.adapter(
        TypeUtils.listTypeOf(OrderCheckErrorDto::class.java),
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        TypeUtils.listTypeOf(String::class.java),
    )
    override fun toString(): String {
        return CollectionUtils.buildString(41, "GeneratedJsonAdapter(OrderCheckResultDto)", "toString(...)")
    }
}
