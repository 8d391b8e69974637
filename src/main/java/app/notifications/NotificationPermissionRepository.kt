/*
 * Stores the date a notification permission reminder was last shown in a Preferences DataStore and
 * exposes it again as a flow. saveLastDisplayedDate writes the date as an ISO local date string
 * such as 2024-03-09 under one key. lastPermissionDate parses that same string back, and it emits
 * null while nothing has been saved.
 */
package app.notifications

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.domain.NotificationPermissionReminderDataStore
import app.register.LazyServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class NotificationPermissionRepository internal constructor(
    private val context: Context, scope: CoroutineScope,
    services: LazyServices
) :
    NotificationPermissionReminderDataStore {

    /**
     * The store is keyed by this file name, and the injected scope runs its background work.
     */
    private val Context.notificationPermissionStore: DataStore<Preferences> by preferencesDataStore(
        name = "mcdo_notification_permission_datastore", scope = scope
    )

    // Reads back what saveLastDisplayedDate writes (an ISO date under LAST_DISPLAYED_KEY).
    override val lastPermissionDate: Flow<LocalDate?>
        get() = context.notificationPermissionStore.data.map { preferences ->
            preferences[LAST_DISPLAYED_KEY]?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
        }

    override suspend fun saveLastDisplayedDate(lastDisplayedDate: LocalDate) {
        // An exception from formatting or setting the value is logged, not rethrown, and the edit
        // then commits without the new date.
        context.notificationPermissionStore.edit { preferences ->
            try {
                Logger.i("saveLastDisplayedDate : $lastDisplayedDate")
                preferences.set(
                    key = LAST_DISPLAYED_KEY,
                    value = lastDisplayedDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
                )
            } catch (throwable: Throwable) {
                Logger.e(throwable)
            }
        }
    }

    companion object {
        /**
         * The reader and the writer share this key, so renaming it would leave dates already
         * stored under the old name unread.
         */
        val LAST_DISPLAYED_KEY =
            stringPreferencesKey("last_displayed")
    }
}
