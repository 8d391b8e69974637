package app.review2

import androidx.datastore.preferences.core.edit

import app.analytics2.RestaurantSelector
import logging.Logger
import app.coroutine.RestaurantDataSource
import app.review.SyncDateSetter
import app.review.ReviewDataStore
import app.review.ReviewDateSetter

import fr.rallelix.mcdplus.domain.order.model.Order

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlin.math.abs

import kotlinx.coroutines.flow.first

class ReviewEligibility(
    private val remoteDataSource: RestaurantDataSource,
    private val userRepository: RestaurantSelector,
    private val appReviewDataStore: ReviewDataStore,
) {
    /**
     * Check if the last time the user reviewed 4 months ago (or never)
     * @return true if the user must be asked again
     */
    suspend fun isLastReviewStale(): Boolean {
        val lastDate = appReviewDataStore.lastReviewDateFlow.first()
        Logger.d("Last app review : $lastDate")
        // between(now, past) is negative, so abs is applied. A review 5 months ago gives -5, then
        // 5.
        val elapsed: Long? = lastDate?.let { ChronoUnit.MONTHS.between(LocalDate.now(), it).let(::abs) }
        Logger.d("months since last app review : $elapsed")
        // True when there has never been a review, or when 4 or more whole months have passed.
        return elapsed?.let { it < 4 } != true
    }

    /**
     * Stores [date] as the last app review date, the date isLastReviewStale counts the months from
     * (HomeRefreshLambda marks it when the review is asked).
     */
    suspend fun markReviewWakeDate(date: LocalDate) {
        appReviewDataStore.dataStore.edit(ReviewDateSetter(appReviewDataStore, date))
    }

    suspend fun shouldRequestReview(): Boolean {
        val fetchSince = appReviewDataStore.orderDateStartFlow.first()

        return hasEnoughRecentOrders(fetchSince).also {
            // The sync date is also written the first time, when no start date is stored yet.
            // Later checks then count orders from that point.
            if (it || fetchSince == null) {
                val now = ZonedDateTime.now()
                appReviewDataStore.dataStore.edit(SyncDateSetter(appReviewDataStore, now))
            }
        }
    }

    suspend fun fetchRecentOrders(since: ZonedDateTime): List<Order> {
        val userId = userRepository.fetch().id
        return remoteDataSource.fetchOrderItems(userId).filterIsInstance<Order>()
        .take(3)
        .filter { order ->
            order.validationDate?.isAfter(since) == true
        }
    }

    /**
     * With no start date this is false and no fetch is made.
     */
    suspend fun hasEnoughRecentOrders(since: ZonedDateTime?) = since?.let {
        fetchRecentOrders(it).size >= 3
    } == true
}
