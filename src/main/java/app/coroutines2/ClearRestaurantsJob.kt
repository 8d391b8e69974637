package app.coroutines2

import kotlinx.coroutines.CoroutineScope
import p40.RestaurantsStore
import kotlin.coroutines.Continuation

/**
 * Clears the store locator's chosen filters (RestaurantsViewModel.onCleared, on the store's own scope). In the
 * form of its one creation, (store, completion, kind 8): the R8 lambda's one kind that the program creates.
 */
class ClearRestaurantsJob(
    private val store: RestaurantsStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.dao.clear()
    }
}
