package app.domain

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Where the date the notification permission was last asked for (or refused) is kept
 * (app.notifications.NotificationPermissionRepository).
 */
interface NotificationPermissionReminderDataStore {
    /** The stored date, or null while none was ever stored. */
    val lastPermissionDate: Flow<LocalDate?>

    suspend fun saveLastDisplayedDate(lastDisplayedDate: LocalDate)
}
