/*
 * Carries the state of LoyaltyViewModel.exchange across a suspension; on resume it records the
 * result, marks label and calls exchange again with itself as the frame and 0 as the integer
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty2

import coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

/** Suspension frame of [LoyaltyViewModel]'s exchange; resuming re-enters that function. */
class ExchangeContinuation(
    val owner: LoyaltyViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedInt: Int = 0

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so the low bits of label stay intact.
        this.label = this.label or Int.MIN_VALUE
        return LoyaltyViewModel.exchange(owner, 0, this)
    }
}
