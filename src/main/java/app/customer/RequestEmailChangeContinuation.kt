/*
 * Keeps the paused state of CustomerRepository.requestEmailChange: the callback and error builder
 * in its fields, the last result, and label as the resume point. Resuming marks label's sign bit
 * and calls the method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.customer

import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.CoroutineCallback
import coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [CustomerRepository.requestEmailChange]. */
class RequestEmailChangeContinuation(
    @JvmField val repository: CustomerRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var success: CoroutineCallback? = null
    @JvmField var apiError: ApiErrorBuilder? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.requestEmailChange(null, this)
    }
}
