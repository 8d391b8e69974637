@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.customer

import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [SwitchingFlowCollector.emit]. */
class EmitContinuation(
    @JvmField val collector: SwitchingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resumption, so emit continues from the saved label rather
        // than starting again.
        label = label or Int.MIN_VALUE
        // Calls the suspending emit with this object as its continuation
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
