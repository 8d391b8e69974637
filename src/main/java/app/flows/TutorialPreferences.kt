/*
 * Reads each tutorial's "stop showing" flag from a preferences DataStore named tutorialParking and
 * exposes it as a Flow of Boolean. The companion holds the DataStore accessor and the three keys.
 * TutorialStopShowUpdate writes those keys, so both files must agree on which key belongs to which
 * tutorial.
 */
package app.flows

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tutorial.TutorialProvider

class TutorialPreferences(val context: Context) : TutorialProvider {
    companion object DataStoreAccessor {
        /**
         * The delegate is declared once on Context inside the companion, so every
         * TutorialPreferences instance reads the same store file.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "tutorialParking")

        val parkingStopShowKey = booleanPreferencesKey("parking_tutorial_stop_show_key")

        val walkerStopShowKey = booleanPreferencesKey("walker_tutorial_stop_show_key")

        val satStopShowKey = booleanPreferencesKey("sat_tutorial_stop_show_key")
    }

    /**
     * The tutorial's "stop showing" flag, false until it is written (TutorialStopShowUpdate writes
     * it per tutorial type, in the same order of keys).
     */
    override fun isTutorialSeen(type: TutorialType): Flow<Boolean> {
        val key = when (type) {
            TutorialType.PARKING -> parkingStopShowKey
            TutorialType.WALKER -> walkerStopShowKey
            TutorialType.SAT -> satStopShowKey
        }
        // A missing key yields false, so a tutorial counts as unseen until its flag is written.
        // The mapped flow emits again on every later change to the store.
        return context.dataStore.data.map { it[key] ?: false }
    }
}
