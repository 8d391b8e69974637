/*
 * Keeps the state of a suspended emit on owner while it works through pods. The downstream
 * collector, the collections and iterator, the current order, the candidate and best pods, and the
 * index, size, step and count values live in fields. That lets emit continue its iteration where
 * it stopped. Resuming re-enters emit with a null value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.room.o_2
import kotlinx.coroutines.flow.FlowCollector
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.Pod
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

internal class PodLookupContinuation(
    val owner: o_2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var downstream: FlowCollector<Any?>? = null

    var pods: Collection<*>? = null

    var iterator: Iterator<*>? = null

    var order: Order? = null

    var candidates: Collection<*>? = null

    var pod: Pod? = null

    var bestPod: Pod? = null

    var index: Int = 0

    var size: Int = 0

    var step: Int = 0

    var count: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the Result wrapper itself, not its unwrapped value, and nothing is thrown here on
        // failure.
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
