/*
 * Resolves which restaurant to keep and store. A selectable restaurant is used as given; otherwise
 * a replacement is fetched by its id. The result is persisted before the SAT step. Only when the
 * provider reports SAT is it passed to the SAT handler.
 */
package app.delivery.eligibility

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import dallebex.DalleBexProvider
import order.SelectionListener
import sat.SatSelectionHandler
import store.CustomerStore

class RestaurantSelector(
    private val restaurantStore: CustomerStore,
    private val fetcher: RestaurantSuggestionFetcher,
    private val dalleBexProvider: DalleBexProvider,
    private val satHandler: SatSelectionHandler,
    private val listener: SelectionListener
) {
    suspend fun handleRestaurant(restaurant: Restaurant) {
        val finalRestaurant = if (restaurant.canBeSelected) {
            restaurant
        } else {
            fetcher.fetchRestaurant(restaurant.id)
        }

        restaurantStore.persistRestaurant(finalRestaurant)

        val dalleBex = dalleBexProvider.getDalleBex()
        if (dalleBex == DalleBex.SAT) {
            // A null result from the handler means the listener is not called; a non-null result
            // forwards only its selection.
            satHandler.handle(finalRestaurant)?.let { result ->
                listener.onSelected(result.selection)
            }
        }
    }
}
