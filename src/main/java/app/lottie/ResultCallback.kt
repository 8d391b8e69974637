/*
 * Turns listener callbacks into a resume of the held continuation: case 0 resumes with the value
 * as success, and any other index resumes with it as a failure.
 */
package app.lottie

import app.location.ResultListener
import coroutines.ContinuationHolder

class ResultCallback(
    val continuation: ContinuationHolder,
    val caseIndex: Int
) : ResultListener {

    override fun onResult(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // After completion, later calls are ignored, so repeated results cannot resume
                // twice.
                if (!continuation.isCompleted()) {
                    continuation.resumeWith(Result.success(p1))
                }
            }
            else -> {
                val error = p1 as Throwable?
                if (!continuation.isCompleted()) {
                    // A null value here throws NullPointerException instead of resuming.
                    continuation.resumeWith(Result.failure(error!!))
                }
            }
        }
    }
}
