package p40

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The store locator's chosen facility filters, kept while the locator lives. Written from its readers:
 * RestaurantsViewModel counts [dao]'s list for the results' filter count (the other version's loader,
 * app.restaurants2.LoadRestaurantsCoroutine, passes that count as Loaded.nbFilters) and clears it on [scope]
 * (ClearRestaurantsJob) when a screen other than the locator or the order's restaurant list goes.
 */
class RestaurantsStore(val scope: CoroutineScope) {
    val dao = FilterDao()

    /** The chosen filters, by facility ref (the name observeRestaurants is its readers'). */
    class FilterDao {
        private val filters = MutableStateFlow<List<String>>(emptyList())

        fun observeRestaurants(): Flow<List<String>> = filters

        fun update(refs: List<String>) {
            filters.value = refs
        }

        fun clear() {
            filters.value = emptyList()
        }
    }
}
