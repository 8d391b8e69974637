/*
 * Holds the suspended state of getRestaurantsList: the step in label, the last result, and the
 * saved request and service. When invoked, it resumes that function.
 */
package fr.rallelix.mcdplus.data.restaurant

import data.loyalty.model.ApiErrorBuilder
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

internal class RestaurantRepositoryContinuation2(
    private val outer: RestaurantRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    var request: ApiErrorBuilder? = null
    var service: RestaurantResultMapper? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE

        // Re-enters with a null request and passes this object as the continuation.
        return outer.getRestaurantsList(
            request = null,
            restaurantsList = this,
        )
    }
}
