/*
 * Continuation for Analytics.syncAnimations. Each resume stores the result in value, sets label's
 * top bit and calls syncAnimations again with the service and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.booking

import coroutines.jvm.internal.ContinuationImpl

class SyncContinuation(
    val service: Analytics,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    var owner: Analytics? = null

    var value: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        label = label or Int.MIN_VALUE
        return Analytics.syncAnimations(service, null, this)
    }
}
