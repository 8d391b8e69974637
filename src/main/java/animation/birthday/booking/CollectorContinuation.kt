/*
 * Resumes a suspended PipelineCollector.emit call: invokeSuspend stores the value it is resumed
 * with, sets the top bit of label, then calls emit again with null and this same continuation.
 */
package animation.birthday.booking

import app.flow.PipelineCollector
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

class CollectorContinuation(
    val collector: PipelineCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return collector.emit(null, this as Continuation<Any?>)
    }
}
