/*
 * Carries the state of LoyaltyViewModel.fetch across a suspension: resuming stores the incoming
 * result, sets the sign bit of label without touching its low bits, and re-enters fetch with this
 * frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty2

import coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

/** Suspension frame of [LoyaltyViewModel]'s fetch; resuming re-enters that function. */
class FetchContinuation(
    val owner: LoyaltyViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return LoyaltyViewModel.fetch(owner, this)
    }
}
