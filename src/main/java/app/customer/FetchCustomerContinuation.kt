/*
 * Holds the paused state of CustomerRepository.getRestaurantInfo: saved locals in its fields, the
 * incoming result, and label as the resume point. On resumption it sets label's sign bit and calls
 * that method again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.customer

import fr.rallelix.mcdplus.data.user.api.CustomerViewDto
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [CustomerRepository.getRestaurantInfo]. */
class FetchCustomerContinuation(
    @JvmField val repository: CustomerRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var flag: Boolean = false
    @JvmField var savedText: String? = null
    @JvmField var savedRepository: CustomerRepository? = null
    @JvmField var customerView: CustomerViewDto? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.getRestaurantInfo(null, this, false)
    }
}
