// Left out of the build (build/left-out.txt): the first commit's lines that the built ReviewFlows.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: startReviewFlow and requestReviewFlow2
// held the Play review library's own bodies of ReviewManager.launchReviewFlow and requestReviewFlow, inlined
// under its shrunk names (gp.b_2 the review info, gp.c_2 its result receiver, gp.e_2/hp.g_2 the service request,
// rn.k_2 TaskCompletionSource, bn.v_2 Tasks, ip.a_2 the error-code table, gp.g_2 its logger), which the build
// reaches through the library's public calls instead; the abstract members are a concurrency library's atomic
// helper (r5.*, which exists nowhere), merged into this class by the shrinker: no project file extends ReviewFlows.
package app.ui2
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

        }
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
    }
    abstract fun compareAndSetHead(node: r5.g_2, expect: r5.c_2, update: r5.c_2): Boolean
    abstract fun compareAndSetTail(node: r5.g_2, expect: r5.f_2, update: r5.f_2): Boolean
    abstract fun setNextNode(node: r5.f_2, next: r5.f_2)
    abstract fun setWaitingThread(node: r5.f_2, thread: Thread?)
    abstract fun compareAndSetState(node: r5.g_2, expect: Any?, update: Any?): Boolean
}
