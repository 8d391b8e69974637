package repository

import app.delivery.eligibility.RestaurantRepoHolder
import app.pods.selection.PodRepository
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import menu.MenuResult
import menu.TableServiceMenu

/**
 * The table-service menu of the chosen restaurant: its table-service (SAT) pods that are open to orders,
 * or null when no restaurant is chosen or it offers none. The holder is the one OrderValidator reads the
 * chosen restaurant from.
 *
 * Inferred: the app's own loader of this menu (built with the eat type store, this holder and a table-service
 * selection handler over the pods, a menu cache and a storage) has no body anywhere, and its selection
 * handler, menu cache and storage exist nowhere. What is left that answers "does this restaurant's table
 * service have a menu" is the restaurant's pods for that eat type, which PodRepository fetches.
 */
class TableServiceMenuLoader(
    private val restaurantHolder: RestaurantRepoHolder,
    private val pods: PodRepository,
) : MenuLoader {
    override suspend fun load(): MenuResult? {
        val restaurant = (restaurantHolder.repository as SelectedRestaurantHolder).currentRestaurant ?: return null
        // PodRepository keeps only the available pods of the eat type; a failed fetch gives none.
        val tablePods = pods.fetchPodsByDalleBex(DalleBex.SAT, restaurant.id)
        return if (tablePods.isEmpty()) null else TableServiceMenu(tablePods)
    }
}
