// Left out of the build (build/left-out.txt): the first commit's lines that McDoSecretJsonAdapter.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of McDoSecretJsonAdapter.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// bbba7b44.
package fr.rallelix.mcdplus.uiconfig.config.ui
import ka.a_2
class McDoSecretJsonAdapter(moshi: Moshi) : JsonAdapter<McDoSecret>() {
    private val envsAdapter: JsonAdapter<List<Config>> = moshi.adapter<List<Config>>(
        a_2.M0(Config::class.java),
    )
    private val fidEnvsAdapter: JsonAdapter<List<FidConfig>> =
        moshi.adapter<List<FidConfig>>(a_2.M0(FidConfig::class.java), emptySet(), "fidEnvs")
}
