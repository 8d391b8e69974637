/*
 * Stores BadgeInfo.resume's suspended state; resuming records the outcome and calls resume again
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking

import coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [BadgeInfo.resume]. */
class ResumeContinuation(val host: BadgeInfo, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var owner: BadgeInfo? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(output: Result<Any?>): Any? {
        result = output.value
        // Setting the sign bit flags a resumption for resume.
        this.state = this.state or Int.MIN_VALUE
        return host.resume(this)
    }
}
