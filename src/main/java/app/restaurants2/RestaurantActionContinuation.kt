/*
 * Lets the suspended onDeliveryLocalitySelected call continue from where it stopped. invokeSuspend
 * saves the value it resumes with, flags the label, then calls the method again with this object
 * as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restaurants2

import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

// Resumes onDeliveryLocalitySelected after it suspended; its arguments are restored from this continuation.
class RestaurantActionContinuation(
    @JvmField val viewModel: RestaurantsViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption, so the re-entered method reads its
        // saved label instead of starting from the beginning.
        this.label = this.label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        val resume = RestaurantsViewModel::onDeliveryLocalitySelected
            as (RestaurantsViewModel, Nothing?, Nothing?, Nothing?, Continuation<Any?>) -> Any?
        return resume(viewModel, null, null, null, this)
    }
}
