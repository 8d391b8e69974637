/*
 * One untyped callback serves two DataStore hooks: in corruption mode it logs the error and falls
 * back to empty preferences, and otherwise it returns a single SharedPreferences migration named
 * like the store.
 */
package app.prefs

import android.content.Context
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

// kind 0 handles a corrupted file, any other kind produces the migrations
internal class DataStoreCallback(private val prefStore: PreferenceStore, private val kind: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any = when(kind) {
        0 -> {
            Log.w(PreferenceStore::class.simpleName, "CorruptionException in ${prefStore.name} DataStore running in process ${android.os.Process.myPid()}", value as CorruptionException)
            // Empty preferences replace the corrupted file's contents.
            emptyPreferences()
        }
        else -> listOf(SharedPreferencesMigration(value as Context, prefStore.name))
    }
}
