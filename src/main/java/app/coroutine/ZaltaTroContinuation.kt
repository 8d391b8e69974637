/*
 * Suspension state for EnrichContinuationOwner.emit. Resuming keeps the Result wrapper unopened,
 * sets the sign bit of label, and re-enters emit with a null value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

internal class ZaltaTroContinuation(
    val owner: EnrichContinuationOwner,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
