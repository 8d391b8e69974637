/*
 * Suspension state for PipelineCollector.emit, reached through the collector field. Resuming
 * unwraps the outcome with getOrThrow, so a failure is thrown from invokeSuspend. It then
 * re-enters emit with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.flow.PipelineCollector
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation3(
    val collector: PipelineCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    /**
     * OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so a label of
     * 1 becomes -2147483647.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // flags the continuation as resumed before re-entering emit
        this.label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
