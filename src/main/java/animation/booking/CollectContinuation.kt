/*
 * Keeps the suspension state for MappingFlowCollector.emit. invokeSuspend stores the resumed
 * result and flags label in public fields, then hands control back to emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package animation.booking

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutines.jvm.internal.ContinuationImpl
import app.flows.MappingFlowCollector

class CollectContinuation(
    val flow: MappingFlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing Int.MIN_VALUE sets the top bit and keeps the low bits, so a label of 1 becomes
        // Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        // Re-enters the collector's emit with this continuation so it resumes where it stopped.
        return (flow::emit as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(null, this)
    }
}
