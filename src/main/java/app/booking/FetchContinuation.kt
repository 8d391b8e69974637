/*
 * Keeps ConsentStore.fetch's locals across a suspension and, on resume, re-enters fetch with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking

import coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [ConsentStore.fetch]. */
class FetchContinuation(val host: ConsentStore, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var source: AncvErrorCode? = null
    var iterator: Iterator<*>? = null
    var result: Any? = null
    var state: Int = 0

    /** Continua a coroutine a partir da suspensão. */
    override fun invokeSuspend(output: Result<Any?>): Any? {
        result = output.value
        // The sign bit marks this object as resuming, so fetch can tell it apart from a fresh
        // call.
        this.state = this.state or Int.MIN_VALUE
        return host.fetch(null, this)
    }
}
