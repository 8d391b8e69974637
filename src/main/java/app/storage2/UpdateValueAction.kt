/*
 * Applies one preference change as a coroutine block: a null value deletes the key, any other
 * value is serialized and stored, and failures are logged, not thrown.
 */
package app.storage2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import logging.Logger
import kotlinx.coroutines.CoroutineScope

class UpdateValueAction<T>(private val key: Preferences.Key<T>, private val value: Any?, private val repository: AppPreferencesStore) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {

            // Null is never written; instead it removes the key through a DataStore edit.
            if (value == null) {
                repository.getDataStore(repository.context).edit(
                    RemoveKeyEdit<T>(
                        key
                    )
                )
            } else {
                Logger.i("update data catching : $key , $value")
                repository.serializeAndUpdateStore(key, value)
            }
        }.onFailure { Logger.e(it) }
    }
}
