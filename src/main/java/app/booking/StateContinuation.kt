/*
 * Holds the suspended state of EventSink.emit: each resume stores the incoming result, sets the
 * top bit of label while keeping its low bits, and calls emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking

import coroutines.r_2
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

// Continuation of EventSink.emit.
internal class StateContinuation(
    val owner: EventSink,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var mutex: r_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
