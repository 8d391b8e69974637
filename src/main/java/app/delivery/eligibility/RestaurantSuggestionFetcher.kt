package app.delivery.eligibility

import app.register.LazyServices
import app.restaurant.RestaurantRepository
import kotlinx.coroutines.withContext

class RestaurantSuggestionFetcher(
    private val sessionProvider: LazyServices,
    private val restaurantApi: RestaurantRepository,
) {

    /**
     * Runs the lookup on the session's IO dispatcher, so callers may invoke it from any coroutine
     * context.
     */
    suspend operator fun invoke(query: String) = withContext(sessionProvider.io) {
        restaurantApi.getAddressSuggestions(query)
    }
}
