/*
 * Holds two saved values for a suspended ConsentStore.sync call; resuming records the outcome and
 * calls sync again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking

import coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [ConsentStore.sync]. */
class SyncContinuation(val host: ConsentStore, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var first: Any? = null
    var second: Any? = null
    var result: Any? = null
    var state: Int = 0

    /** Continua a coroutine a partir da suspensão. */
    override fun invokeSuspend(output: Result<Any?>): Any? {
        result = output.value
        // Setting the sign bit flags this as a resumption.
        this.state = this.state or Int.MIN_VALUE
        return host.sync(null, this)
    }
}
