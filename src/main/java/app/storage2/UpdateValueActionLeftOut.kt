// Left out of the build (build/left-out.txt): the first commit's lines that UpdateValueAction.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of UpdateValueAction.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 60345975, 834ac7fd.
package app.storage2
import jn0.Logger3
class UpdateValueAction<T>(private val key: Preferences.Key<T>, private val value: Any?, private val repository: AppPreferencesStore) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (value == null) {
            } else {
                Logger3.info("update data catching : $key , $value")
            }
        }.onFailure { Logger3.error(it) }
    }
}
