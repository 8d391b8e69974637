// Left out of the build (build/left-out.txt): the first commit's lines that PreferenceDecoder.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PreferenceDecoder.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 60345975, 834ac7fd.
package app.storage2
import jn0.Logger3
internal class PreferenceDecoder<T, S>(private val downstream: FlowCollector<T?>, val repository: AppPreferencesStore, val kind: Int) : FlowCollector<Preferences> {
    private inline fun <reified T: Any>serializer(armProperty: Any?): T?{
        return armProperty?.let {
            Logger3.info("deserialize : $armProperty")
        }
    }
}
