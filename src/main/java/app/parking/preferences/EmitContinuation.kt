/*
 * Continuation frame for a suspending PipelineCollector.emit call: on resumption it records the
 * result, marks the label, and re-enters emit with itself so that emit picks up where it
 * suspended.
 */
package app.parking.preferences

import app.flow.PipelineCollector
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    val collector: PipelineCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed step is rethrown here before emit is re-entered.
        this.result = result.getOrThrow()
        // The sign bit marks the call as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return this
            .collector
            .emit(null, this)
    }
}
