/*
 * Wraps a named Preferences DataStore created through a property delegate on Context, with a
 * corruption handler that resets to empty preferences and a migration from the SharedPreferences
 * file of the same name. The store is resolved once at construction, and edit runs a blocking
 * write on the calling thread.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

class PreferenceStore(context: Context, val name: String) {

    private val threadLocal = ThreadLocal<Any>()

    @Suppress("UNCHECKED_CAST")
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = name,
        corruptionHandler = ReplaceFileCorruptionHandler(DataStoreCallback(this@PreferenceStore, 0) as (CorruptionException) -> Preferences),
        produceMigrations = DataStoreCallback(this@PreferenceStore, 1) as (Context) -> List<DataMigration<Preferences>>
    )

    val dataStore: DataStore<Preferences> = context.dataStore

    fun edit(transform: (MutablePreferences) -> Unit) {
        // The calling thread waits until DataStore has committed the transaction.
        runBlocking(EmptyCoroutineContext) { dataStore.edit { transform(it) } }
    }
}
