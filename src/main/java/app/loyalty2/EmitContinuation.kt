/*
 * Holds the resume state for MembershipCollector.emit: a label, a collector, a count and the last
 * result. On resume it stores the result, sets the sign bit of label and calls emit again with a
 * null first argument and itself.
 */
package app.loyalty2

import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

/**
 * Resume state for [MembershipCollector.emit].
 */
internal class EmitContinuation(
    val owner: MembershipCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var value: Result<Any?>? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var collector: dj0.j_2<*>? = null

    @JvmField
    var count: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value
        label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
