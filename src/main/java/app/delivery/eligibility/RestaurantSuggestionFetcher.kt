package app.delivery.eligibility

import app.register.LazyServices
import store.BasketStore
import kotlinx.coroutines.withContext

class RestaurantSuggestionFetcher(
    private val sessionProvider: LazyServices,
    private val restaurantApi: BasketStore,
) {

    /**
     * Runs the lookup on the session's IO dispatcher, so callers may invoke it from any coroutine
     * context. The restaurant with this id, from the restaurant repository (every reader,
     * RestaurantSelector, ScannedRestaurantSelector, RestaurantBrazeSync, fetches a restaurant by id
     * with it). Inferred: with its news (the restaurant detail shows them), asking for a fresh copy (the
     * repository refreshes only when its policy allows).
     */
    suspend fun fetchRestaurant(restaurantId: String) = withContext(sessionProvider.io) {
        restaurantApi.getRestaurant(restaurantId, true, true)
    }
}
