/*
 * Holds the suspended state of getRestaurant, including the saved key and cache flags, and resumes
 * it when invoked.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

internal class RestaurantSourceContinuation(
    private val outer: RestaurantRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    /**
     * These three fields keep their values across the suspension.
     */
    var key: String? = null
    var isCached: Boolean = false
    var isStale: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE

        // Re-enters with a null ref and false flags, passing this object as coroutineScope.
        return outer.getRestaurant(
            restaurantRef = null,
            network = false,
            forceRefresh = false,
            coroutineScope = this,
        )
    }
}
