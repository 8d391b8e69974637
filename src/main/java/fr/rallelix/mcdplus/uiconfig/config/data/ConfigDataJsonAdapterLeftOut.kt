// Left out of the build (build/left-out.txt): the first commit's lines that ConfigDataJsonAdapter.kt no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of ConfigDataJsonAdapter.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// bbba7b44.
package fr.rallelix.mcdplus.uiconfig.config.data
import json.JsonAdapter
import json.JsonReader
import json.JsonReaderOptions
import json.JsonWriter
import json.Moshi
import jsoninternal.MoshiUtil
import types.TypeUtils
public class ConfigDataJsonAdapter(
) : JsonAdapter<ConfigData>() {
    private val configListAdapter: JsonAdapter<List<Config>> =
        moshi.adapter(TypeUtils.listTypeOf(Config::class.java), emptySet(), "configs")
    private val fidConfigListAdapter: JsonAdapter<List<FidConfig>> =
        moshi.adapter(TypeUtils.listTypeOf(FidConfig::class.java), emptySet(), "fidConfigs")
}
