package fr.rallelix.mcdplus.data.restaurant

import data.loyalty.model.ApiErrorBuilder
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

internal class RestaurantRepositoryContinuation(
    private val outer: RestaurantRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    var request: ApiErrorBuilder? = null
    var restaurants: RestaurantMappingFunction? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resume into getRestaurantsByDalleBex; the low bits of label still
        // name the step, and the saved fields hold its state.
        this.label = label or Int.MIN_VALUE

        return outer.getRestaurantsByDalleBex(
            null,
            null,
            null,
            null,
            null,
            this,
        )
    }
}
