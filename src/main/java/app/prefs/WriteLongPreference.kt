package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

// a null value removes the key
@Suppress("UNCHECKED_CAST")
suspend fun PreferenceStore.writeLongPreference(key: Preferences.Key<Long>, data: Long?) = dataStore.edit { prefs: MutablePreferences -> prefs.set(key as Preferences.Key<Long?>, data) }
