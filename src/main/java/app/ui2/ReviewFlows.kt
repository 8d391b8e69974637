package app.ui2

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Companion functions turn callback-style review tasks into suspend calls. The abstract members
 * below are left to subclasses.
 */
abstract class ReviewFlows {

    companion object {

        @JvmStatic
        suspend fun startReviewFlow(reviewManager: gp.d_2, activity: Activity, reviewInfo: gp.a_2) {
            // This cast throws ClassCastException for any review info that is not this concrete
            // type.
            val info = reviewInfo as gp.b_2
            val task: rn.s
            // A no-op review info completes immediately without showing any dialog
            if (info.b) {
                task = bn.v_2.e(null)
            } else {
                val taskSource = rn.k_2()
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", info.a)
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                intent.putExtra("result_receiver", gp.c_2(reviewManager.b, taskSource))
                activity.startActivity(intent)
                // The awaited task comes from the same source that was handed to the result
                // receiver above.
                task = taskSource.a
            }

            awaitTask(task)
        }

        /**
         * The final !! turns a null task result into a NullPointerException.
         */
        @JvmStatic
        suspend fun requestReviewFlow2(reviewManager: gp.d_2): Any = awaitTask(reviewManager.a.let { service ->
            val logger = gp.g_2.c
            logger
                .a("requestInAppReview (%s)", arrayOf(service.b))

            val client = service.a
            val task: rn.s
            if (client == null) {
                // The Play Store is missing, so the request fails with review error -1
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        fj0.v_2.c(
                            logger.b,
                            "Play Store app is either not installed or not the official version",
                            arrayOf<Any>()
                        )
                    )
                }
                // If the first map has no entry for -1, the message stops right after "Review
                // Error(-1): ". Otherwise it adds that entry and a bracketed reference ending with
                // the second map's entry for -1.
                val errorMessages = ip.a_2.a
                task = bn.v_2.d(
                    ReviewException(
                        Status(-1,
                        String.format(
                            Locale.getDefault(),
                            "Review Error(%d): %s",
                            -1,
                            if (!errorMessages.containsKey(-1)) ""
                            else (errorMessages[-1] as String) +
                                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                (ip.a_2.b[-1] as String) + ")"
                        ),
                        null,
                        null
                    )
                    ))
            } else {
                val taskSource = rn.k_2()
                val request = gp.e_2(service, taskSource, taskSource)
                val runnable = hp.g_2(client, taskSource, taskSource, request)
                client.a().post(runnable)
                task = taskSource.a
            }
            task
        })!!

        @JvmStatic
        suspend fun awaitTask(task: rn.s): Any? = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { }
            // When the first check holds, the outcome is read directly instead of through
            // listeners. A null exception here throws NullPointerException from !!.
            if (task.k()) {
                if (task.l()) {
                    continuation.resume(task.j())
                } else {
                    continuation.resumeWithException(task.i()!!)
                }
            } else {
                // Both listeners are registered. Resuming a continuation twice throws
                // IllegalStateException, so the task must fire only one of them.
                task.g { result -> continuation.resume(result) }
                task.e { exception -> continuation.resumeWithException(exception) }
            }
        }
    }

    abstract fun compareAndSetHead(node: r5.g_2, expect: r5.c_2, update: r5.c_2): Boolean
    abstract fun compareAndSetTail(node: r5.g_2, expect: r5.f_2, update: r5.f_2): Boolean
    abstract fun setNextNode(node: r5.f_2, next: r5.f_2)
    abstract fun setWaitingThread(node: r5.f_2, thread: Thread?)
    abstract fun compareAndSetState(node: r5.g_2, expect: Any?, update: Any?): Boolean
}
