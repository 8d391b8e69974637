package review

import android.app.Activity
import app.ui2.ReviewFlows
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The store's review prompt over [activity], through the Play review library's [reviewManager].
 * Written from its one reader, the review kind (13) of app.screencapture.AppTaskCoroutine, which
 * reads these two members; that R8-merged class holds many screens' work that the build lacks and
 * stays out, so [requestReview] follows that kind's body: request the review info, launch the flow
 * when an activity is there, and emit once whether the flow was launched (false on any failure).
 */
class InAppReviewLauncher(
    val reviewManager: ReviewManager,
    val activity: Activity?,
) {
    fun requestReview(): Flow<Boolean> = flow {
        val result =
            runCatching {
                val reviewInfo = ReviewFlows.requestReviewFlow2(reviewManager) as ReviewInfo
                Timber.d("Review Info = $reviewInfo")
                val activity = activity
                if (activity != null) {
                    ReviewFlows.startReviewFlow(reviewManager, activity, reviewInfo)
                    true
                } else {
                    false
                }
            }
        result.exceptionOrNull()?.let { Timber.w(it) }
        emit(result.getOrDefault(false))
    }
}
