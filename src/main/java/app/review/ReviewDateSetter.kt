/*
 * Sets the last-review key of the preferences it is invoked with to the given date in ISO date
 * form; any exception is logged as a warning and swallowed.
 */
package app.review

import androidx.datastore.preferences.core.MutablePreferences
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ReviewDateSetter(
    private val store: ReviewDataStore,
    private val date: LocalDate
) : suspend (MutablePreferences) -> Unit{
    override suspend operator fun invoke(preferences: MutablePreferences) {
        runCatching {
            val formattedDate = date.format(DateTimeFormatter.ISO_DATE)
            preferences.set(ReviewDataStore.lastReviewDateKey, formattedDate)
        }.onFailure(Timber.Forest::w)
    }
}
