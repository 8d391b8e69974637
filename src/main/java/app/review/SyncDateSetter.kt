/*
 * Sets the order-sync start key to the given time in ISO date-time form, offset and zone included,
 * for LocalDateParser to read back; exceptions are logged and swallowed.
 */
package app.review

import androidx.datastore.preferences.core.MutablePreferences
import timber.log.Timber
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SyncDateSetter(
    private val store: ReviewDataStore,
    private val time : ZonedDateTime
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        runCatching {
            val s = time.format(DateTimeFormatter.ISO_DATE_TIME)
            preferences[ReviewDataStore.Companion.orderDateStartKey] = s
        }.onFailure(Timber.Forest::w)
    }
}
