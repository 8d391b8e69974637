/*
 * Wraps removal of a single key as a suspending block, so it can be passed to DataStore edit.
 */
package app.storage2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

 internal class RemoveKeyEdit<T>(
    private val key: Preferences.Key<T>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(key)
    }
}
