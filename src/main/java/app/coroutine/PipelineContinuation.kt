@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for OrderService.fetchOrder. Resuming calls fetchOrder again with a null argument
 * and this continuation.
 */
internal class PipelineContinuation(
    val owner: OrderService,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Integer.MIN_VALUE
        return (owner::fetchOrder as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
