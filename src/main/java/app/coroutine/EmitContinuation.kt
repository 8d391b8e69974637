/*
 * Resumes a PipelineCollector.emit call. invokeSuspend records the result, sets label's top bit (0
 * becomes Int.MIN_VALUE) and calls emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.flow.PipelineCollector
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    @JvmField val flow: PipelineCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label.or(Int.MIN_VALUE)
        return flow.emit(null, this)
    }
}
