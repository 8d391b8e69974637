/*
 * Adds one to the dish announcement counter in the given preferences, treating a missing value as
 * 0, so the first call stores 1.
 */
package app.storage.counter

import androidx.datastore.preferences.core.MutablePreferences

class IncrementDishCounterAction(private val store: DishAnnouncementCounterStore) {
    operator fun invoke(prefs: MutablePreferences) {
        val key = DishAnnouncementCounterStore.Companion.dishCounterKey
        val current = prefs.get(key) ?: 0
        prefs.set(key, current + 1)
    }
}
