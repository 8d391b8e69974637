package app.review2

import kotlinx.coroutines.flow.Flow
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * The app-review preferences (app.review.ReviewDataStore) as ReviewEligibility reads them: the last
 * review date and the date orders are counted from; null while never stored.
 */
interface ReviewStore {
    val lastReviewDateFlow: Flow<LocalDate?>
    val orderDateStartFlow: Flow<ZonedDateTime?>
}
