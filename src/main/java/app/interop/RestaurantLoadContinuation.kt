/*
 * Carries the resume state of a suspending call made through ViewLightUtils.suspendAndRun. When
 * resumed, invokeSuspend stores the result, sets the sign bit of label and calls suspendAndRun
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.interop

import app.network4.CoroutineOwner
import app.ui3.ViewLightUtils
import io.bytes.SuspendSignal
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

class RestaurantLoadContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

	@JvmField
	var session: CoroutineOwner? = null
	@JvmField
	var client: SuspendSignal? = null
	@JvmField
	var result: Any? = null
	@JvmField
	var label:Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return ViewLightUtils.suspendAndRun(null, this)
	}
}
