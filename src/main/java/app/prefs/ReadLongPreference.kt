/*
 * Reads one long preference from the current snapshot, giving -1 when absent.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

suspend fun PreferenceStore.readLongPreference(key: Preferences.Key<Long>, ) = dataStore.data.first()?.get(key) ?: -1L
