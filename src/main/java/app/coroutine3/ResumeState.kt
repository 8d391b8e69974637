// ContinuationImpl and Result.value are internal to the Kotlin stdlib.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine3

import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl
import app.ui2.ReviewFlows

class ResumeState(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Stores the resumed outcome, whether a value or a failure, and re-enters requestReviewFlow
     * with this object as its continuation.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome.value
        // The high bit is added on top of the current step, so label 1 becomes Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        return ReviewFlows.requestReviewFlow(null, this)
    }
}
