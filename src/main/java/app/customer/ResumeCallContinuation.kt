/*
 * Stores the paused state for CustomerRepository.getFavoriteRestaurant: one saved string, the
 * result and label. Resuming marks label's sign bit and calls the static method with null
 * arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.customer

import coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [CustomerRepository.getFavoriteRestaurant]. */
class ResumeCallContinuation(
    @JvmField val repository: CustomerRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var savedText: String? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return CustomerRepository.getFavoriteRestaurant(repository, null, null, this)
    }
}
