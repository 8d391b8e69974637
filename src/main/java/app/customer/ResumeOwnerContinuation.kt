/*
 * Keeps the paused state for CustomerRepository.getCustomerInfo: a saved Success, a callback, an
 * error builder, the latest result and label. On resumption it sets the sign bit of label, leaving
 * its low bits, and calls the method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.customer

import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.CoroutineCallback
import coroutines.jvm.internal.ContinuationImpl
import app.di4.Success

/** Continuation state for [CustomerRepository.getCustomerInfo]. */
class ResumeOwnerContinuation(
    @JvmField val repository: CustomerRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var materialValue: Success<*>? = null
    @JvmField var success: CoroutineCallback? = null
    @JvmField var apiError: ApiErrorBuilder? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.getCustomerInfo(null, this)
    }
}
