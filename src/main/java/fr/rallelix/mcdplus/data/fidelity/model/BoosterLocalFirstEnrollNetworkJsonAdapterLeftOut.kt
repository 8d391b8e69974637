// Left out of the build (build/left-out.txt): the first commit's lines that the built
// BoosterLocalFirstEnrollNetworkJsonAdapter.kt no longer holds (11 lines), moved here unchanged, in the
// declarations they stood in. Why: kinds, members and lines of BoosterLocalFirstEnrollNetworkJsonAdapter.kt dropped
// or edited so that it compiles: they name classes, kinds or library copies that the build does not hold under
// those names. The commits that changed the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.fidelity.model
import ah.JsonAdapter
import ah.JsonReader
import ah.JsonWriter
import ah.Moshi
import ch.MoshiUtil
import ka.Types
import nx.EmptySet
internal class BoosterLocalFirstEnrollNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<BoosterLocalFirstEnrollNetwork>() {
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, EmptySet, "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet, "description")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, EmptySet, "local")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newListType(String::class.java), EmptySet, "restaurants")
}
