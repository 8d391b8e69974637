// Left out of the build (build/left-out.txt): the first commit's lines that the built ReviewEligibility.kt no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ReviewEligibility.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: a8a30d50,
// 9ffdc1a9, 063329f2, 960aaef6, 60345975, b62ef267.
package app.review2
import app.logging.Logger
class ReviewEligibility(
    private val remoteDataSource: OrderRemoteDataSource,
) {
    suspend fun isLastReviewStale(): Boolean {
        Logger.log("Last app review : $lastDate")
        Logger.log("months since last app review : $elapsed")
    }
    suspend fun shouldRequestReview(): Boolean {
        return hasEnoughRecentOrders(fetchSince).also {
            if (it || fetchSince == null) {
                appReviewDataStore.dataStore.edit { prefs ->
                    SyncDateSetter.setSyncDate(appReviewDataStore, now, prefs)
                }
            }
        }
    }
    suspend fun fetchRecentOrders(since: ZonedDateTime): List<Order> {
        val userId = userRepository.getUser().id
        return remoteDataSource.fetchOrderItems(userId)
    }
}
