/*
 * Resumes CheckoutUseCase.getItems. invokeSuspend saves the result, sets the sign bit of label (1
 * becomes Int.MIN_VALUE + 1) and calls getItems again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DispatchContinuation(
    @JvmField val owner: CheckoutUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label.or(Int.MIN_VALUE)
        return (owner::getItems).startCoroutineUninterceptedOrReturn(this)
    }
}
