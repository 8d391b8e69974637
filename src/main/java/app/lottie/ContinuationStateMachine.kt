/*
 * Holds the state of a suspending call to FlowIteratorBuilder.execute: each resume stores the
 * value, sets the sign bit of label and calls execute again with null arguments and this object as
 * continuation.
 */
package app.lottie

import app.ui2.FlowIteratorBuilder
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

class ContinuationStateMachine(
    completion: Continuation<Any>?
) : ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null
    var localA: Any? = null
    var localString1: String? = null
    var localString2: String? = null
    var localB: Any? = null

    override fun invokeSuspend(value: Any): Any {
        result = value
        // OR with Int.MIN_VALUE sets only the sign bit, so the low bits of label stay as they
        // were.
        label = label or Int.MIN_VALUE
        val currentResult = FlowIteratorBuilder.execute(
            null,
            null,
            null,
            null,
            null,
            null,
            this
        )
        return currentResult
    }
}
