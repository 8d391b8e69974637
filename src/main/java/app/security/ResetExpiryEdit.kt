/*
 * DataStore edit that writes -1 under the store's password-expiry days key.
 */
package app.security

import androidx.datastore.preferences.core.MutablePreferences

class ResetExpiryEdit(
    private val store: PasswordExpiryStore
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[store.daysKey] = -1L
    }
}
