/*
 * Turns Play Core in-app review tasks into suspend calls. Both review helpers get a Task from the
 * ReviewManager and pass it to awaitTask, which suspends until the task settles. It then resumes
 * with the task's result or throws the task's exception. startReviewFlow needs a ReviewInfo, which
 * is the kind of result the review request produces.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Companion functions turn callback-style review tasks into suspend calls.
 */
abstract class ReviewFlows {

    companion object {

        @JvmStatic
        suspend fun startReviewFlow(reviewManager: ReviewManager, activity: Activity, reviewInfo: ReviewInfo) {
            val task: Task<*>
            // The library's own launch (its body stood inlined here; see the part file).
            task = reviewManager.launchReviewFlow(activity, reviewInfo)

            awaitTask(task)
        }

        @JvmStatic
        suspend fun requestReviewFlow2(reviewManager: ReviewManager): Any =
            // The library's own request (its body stood inlined here; see the part file).
            awaitTask(reviewManager.requestReviewFlow())!!

        @JvmStatic
        suspend fun awaitTask(task: Task<*>): Any? = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { }
            // Checking completion first handles tasks that finished before this call, reading
            // their outcome directly instead of waiting on a listener.
            if (task.isComplete) {
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    continuation.resumeWithException(task.exception!!)
                }
            } else {
                // For a pending task, separate success and failure listeners resume the suspended
                // coroutine when the task settles.
                task.addOnSuccessListener { result -> continuation.resume(result) }
                task.addOnFailureListener { exception -> continuation.resumeWithException(exception) }
            }
        }
    }
}
