/*
 * Reads a preference key, falling back to the given value when it is absent.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.Serializable

fun MutablePreferences.getOrDefault(key: Preferences.Key<*>, any: Serializable) = get(key) ?: any
