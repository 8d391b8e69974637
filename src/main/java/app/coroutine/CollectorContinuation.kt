/*
 * Keeps the state of a suspended PipelineCollector.emit call. Resuming stores the outcome, marks
 * label, and calls emit again with a null value and this continuation. getOrThrow rethrows a
 * failed outcome here instead of handing it to emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.flow.PipelineCollector
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

internal class CollectorContinuation(
    val owner: PipelineCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
