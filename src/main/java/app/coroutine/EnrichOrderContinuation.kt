/*
 * Carries the locals of OrderEnrichingCollector2.emit across a suspension. The downstream
 * collector, order, pod, recap, mode and count sit in fields, so emit can read them back when it
 * is re-entered through invokeSuspend. The file-level suppression is what allows reading the
 * internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.flow.FlowCollector
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.Pod
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

internal class EnrichOrderContinuation(
    val owner: OrderEnrichingCollector2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var downstream: FlowCollector<Any?>? = null

    var order: Order? = null

    var pod: Pod? = null

    var enriched: OrderRecap? = null

    var mode: Int = 0

    var count: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw outcome without unwrapping it, so a failure is kept in its wrapped form
        // and is not thrown here.
        this.result = result.value
        this.label = label or Integer.MIN_VALUE
        // re-enters the suspending emit with this continuation
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
