/*
 * Holds the suspended state of PipelineCollector.emit: each resume stores the incoming result,
 * sets the top bit of state while keeping its low bits, and calls emit again with a null value and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking

import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl
import app.flow.PipelineCollector

// Continuation of PipelineCollector.emit.
internal class EmitContinuation(
    val emitter: PipelineCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?>? = null
    var state: Int = 0
    var flow: AnimationBookingDetailsFactory? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        state = state or Int.MIN_VALUE
        return emitter.emit(null, this)
    }
}
