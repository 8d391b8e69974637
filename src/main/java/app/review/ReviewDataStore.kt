package app.review

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.di.LocalDateParser
import app.review2.ReviewStore
import kotlinx.coroutines.flow.map
import java.time.LocalDate

class ReviewDataStore(private val context: Context) : ReviewStore {

    companion object {
        val lastReviewDateKey = stringPreferencesKey("last_app_review_date")
        val orderDateStartKey = stringPreferencesKey("order_date_start_sync")
    }

    private val Context.dataStore by preferencesDataStore(name = "mcdo_app_review")

    // The store ReviewEligibility writes through ReviewDateSetter and SyncDateSetter.
    val dataStore: DataStore<Preferences>
        get() = context.dataStore

    /**
     * Both flows read the same store, so each emits again on any write. Null means the key was
     * never set.
     */
    // Parsed as they are written: ReviewDateSetter stores an ISO date, SyncDateSetter an ISO date-time.
    override val lastReviewDateFlow = context.dataStore.data.map { it[lastReviewDateKey]?.let(LocalDate::parse) }
    override val orderDateStartFlow = context.dataStore.data.map { LocalDateParser.parse(it[orderDateStartKey]) }
}
