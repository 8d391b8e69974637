/*
 * Carries the resume state of LoyaltyViewModel.loadRewardsForUser. On resume it records the
 * result, sets the sign bit of label and calls loadRewardsForUser again with a null first argument
 * and itself.
 */
package app.loyalty2

import coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

/**
 * Resume state for [LoyaltyViewModel.loadRewardsForUser].
 */
internal class LoadStateContinuation(
    val owner: LoyaltyViewModel,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.loadRewardsForUser(null, this)
    }
}
