package app.pods.selection

import data.dallebex.DalleBexStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import logging.Logger
import store.BasketStore
import app.delivery.eligibility.RestaurantFallback

/**
 * Responsible for fetching and managing Pod data.
 */
class PodRepository(
    private val podsApi: BasketStore,
    private val restaurantStore: RestaurantFallback,
    private val dalleBexStore: DalleBexStore,
) {
    
    /**
     * Fetches all available pods for the given eat type and restaurant.
     * Any failure is logged and yields an empty list.
     */
    suspend fun fetchPodsByDalleBex(dalleBex: DalleBex, id: String): List<Pod> = try {
        // Only pods matching the requested eat type and marked available are kept.
        podsApi.refreshRestaurant(id, true)
            .filter { it.dalleBex == dalleBex && it.available }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Every other throwable is caught here, so callers receive an empty list rather than an
        // exception.
        Logger.e(e, "Pods API error")
        emptyList()
    }
    
    /**
     * Loads pods for current restaurant and eat type from stores.
     */
    suspend fun loadPodsForCurrentRestaurant(): List<Pod> {
        // The restaurant is awaited first, then the eat type; each call suspends until its flow
        // emits.
        val restaurant = restaurantStore.status.first()
        val dalleBex = dalleBexStore.dalleBexFlow.first()
        
        // A missing restaurant or eat type returns an empty list without calling the API.
        return if (restaurant != null && dalleBex != null) {
            fetchPodsByDalleBex(dalleBex, restaurant.id)
        } else {
            emptyList()
        }
    }
}
