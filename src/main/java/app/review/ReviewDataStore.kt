package app.review

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.review2.ReviewStore
import kotlinx.coroutines.flow.map

class ReviewDataStore(private val context: Context) : ReviewStore {

    companion object {
        val lastReviewDateKey = stringPreferencesKey("last_app_review_date")
        val orderDateStartKey = stringPreferencesKey("order_date_start_sync")
    }

    private val Context.dataStore by preferencesDataStore(name = "mcdo_app_review")

    /**
     * Both flows read the same store, so each emits again on any write. Null means the key was
     * never set.
     */
    override val lastReviewDateFlow = context.dataStore.data.map { it[lastReviewDateKey] }
    override val orderDateStartFlow = context.dataStore.data.map { it[orderDateStartKey] }
}
