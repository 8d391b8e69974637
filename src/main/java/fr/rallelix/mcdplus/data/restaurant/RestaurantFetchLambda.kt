package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.CoroutineScope

/**
 * Fetching the restaurant at first and update the updateRestaurant or persistRestaurant, depending of the case
 */
class RestaurantFetchLambda(
    private val store: SelectedRestaurantHolder,
    private val restaurant: Restaurant,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updated = store.repository.getRestaurant(restaurant.id, false, true)
        // Case 0 makes the fetched restaurant the selected one. Any other value only stores it as
        // pending and does not emit it.
        if (caseIndex == 0) {
            store.updateRestaurant(updated)
        } else {
            store.persistRestaurant(updated)
        }
    }
}
