package app.storage.counter

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.location.LocationProvider
import kotlinx.coroutines.flow.first

class DishAnnouncementCounterStore(private val context: Context) :LocationProvider {
    /**
     * The store name sets the file on disk. Renaming it starts from an empty store.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "dishesAnnouncementCounter")

    companion object {
        // The increment action reads this same key. Changing its name orphans counts already
        // saved.
        val dishCounterKey = intPreferencesKey("dishes_announcement_counter_key")
    }

    /** Counts one more showing of the announcement (written: the store's only writer, IncrementDishCounterAction). */
    suspend fun increment() {
        context.dataStore.edit { prefs -> IncrementDishCounterAction(this)(prefs) }
    }

    /** The times the announcement was shown (0 before the first), as SwitchingFlowCollector kind 7 reads it. */
    suspend fun count(): Int = context.dataStore.data.first()[dishCounterKey] ?: 0

}
