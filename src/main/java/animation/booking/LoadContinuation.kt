/*
 * Continuation for Analytics.getAnimations. invokeSuspend stores the resumed result in value, sets
 * label's top bit and calls getAnimations again with the service and itself, returning that call's
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.booking

import coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
    val service: Analytics,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    var owner: Analytics? = null

    var value: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        label = label or Int.MIN_VALUE
        return Analytics.getAnimations(service, null, this)
    }
}
