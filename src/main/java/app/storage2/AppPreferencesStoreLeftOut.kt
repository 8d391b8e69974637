// Left out of the build (build/left-out.txt): the first commit's lines that the built AppPreferencesStore.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AppPreferencesStore.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 177d2781,
// 15e00707, 60345975.
package app.storage2
class AppPreferencesStore(
    private val context: Context,
    private val json: Json,
) : WorkflowCache {
    companion object Keys {
        private suspend fun AppPreferencesStore.serializeAndUpdateStore(preferencesKeys: Preferences.Key<String>, value: Any?) {
            Logger.debug("serializedAndUpdateStore $preferencesKeys - $value")
            value?.let { wrapperValue ->
                val data = when (wrapperValue) {
                    is Cart -> {
                        Logger.debug("$wrapperValue is Cart}")
                    }
                }
                context.mcdoDataStore.edit { preferences ->
                    data?.let {
                        Logger.debug("save $it to $preferencesKeys")
                    } ?: run {
                    }
                }
            }
        }
    }
    fun updateData(preferencesKeys: Preferences.Key<String>, wrapperValue: Any?) {
        Logger.debug("update data : $preferencesKeys , $wrapperValue")
    }
}
