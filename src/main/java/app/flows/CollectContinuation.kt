@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flows

import app.flow.PipelineCollector
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [PipelineCollector.emit]. */
class CollectContinuation(val collector: PipelineCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    /**
     * Resume point inside emit. invokeSuspend sets the sign bit on it before each re-entry.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        label = label or Integer.MIN_VALUE
        // The value argument is null on re-entry, so emit has to take its state from this object.
        return collector.emit(null, this)
    }
}
