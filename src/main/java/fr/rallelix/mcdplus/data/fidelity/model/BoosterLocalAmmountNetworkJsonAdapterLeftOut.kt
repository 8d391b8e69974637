// Left out of the build (build/left-out.txt): the first commit's lines that the built
// BoosterLocalAmmountNetworkJsonAdapter.kt no longer holds (8 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of BoosterLocalAmmountNetworkJsonAdapter.kt dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.fidelity.model
import ah.JsonAdapter
import ah.JsonReader
import ah.JsonWriter
import ah.Moshi
import ch.Util.missingProperty
import ch.Util.unexpectedNull
import ka.a_2
internal class BoosterLocalAmmountNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<BoosterLocalAmmountNetwork>() {
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(a_2.M0(String::class.java), emptySet(), "restaurants")
}
