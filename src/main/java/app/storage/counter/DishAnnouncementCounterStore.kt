package app.storage.counter

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.location.LocationProvider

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

}
