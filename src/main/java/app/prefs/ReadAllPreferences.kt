/*
 * Suspends for the first emitted snapshot and returns it as a map.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun PreferenceStore.readAllPreferences() = dataStore.data.first()?.asMap() ?: emptyMap()
