/*
 * Holds the resume state of a suspending MultiHolder.findScrollParent call; resuming stores the
 * result and re-enters that call with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package exposure.view

import app.dispatch6.MultiHolder

import coroutines.jvm.internal.ContinuationImpl

import bitmap.BitmapList

class SuspendContinuation(
    val delegate: MultiHolder,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var callerState: BitmapList? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        return delegate.findScrollParent(null, null, this)
    }
}
