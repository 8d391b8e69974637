@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for OrderService.load. Resuming calls load again with a null argument and this
 * continuation.
 */
internal class PipelineContinuation(
    val owner: OrderService,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.load(null, this)
    }
}
