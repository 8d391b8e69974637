/*
 * DataStore edit, used by PasswordExpiryStore.setExpiryDays, that stores the given day count under
 * the store's key.
 */
package app.security

import androidx.datastore.preferences.core.MutablePreferences

class SetExpiryEdit(
    private val store: PasswordExpiryStore,
    private val days: Long
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[store.daysKey] = days
    }
}
