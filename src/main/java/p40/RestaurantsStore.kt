package p40

import facilities.FacilityState
import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * The store locator's chosen facility filters, kept while the locator lives. Written from its readers:
 * RestaurantsViewModel counts [dao]'s list for the results' filter count (the other version's loader,
 * app.restaurants2.LoadRestaurantsCoroutine, passes that count as Loaded.nbFilters) and clears it on [scope]
 * (ClearRestaurantsJob) when a screen other than the locator or the order's restaurant list goes.
 * The filters screen's source of facilities too (its view model's `restaurants.LocalRestaurantSource`, a typealias
 * of this class: the first commit's module builds that source from the facility list and a coroutine scope, and its
 * clear-all, MultiSuspendLambda kind 8, empties the same selection that ClearRestaurantsJob kind 8 empties here).
 */
class RestaurantsStore(val scope: CoroutineScope) {
    val dao = FilterDao()

    /** The facilities a customer can filter on (the app's own list, `FacilityState.allFacilities`). */
    private val facilities = FacilityState()

    /**
     * Each facility of the list, checked when it is among the chosen filters (inferred: the filters screen's
     * view model shows this list and counts the checked ones; every facility can be chosen, as the app's
     * `toNationalFacility` maps a facility, enabled).
     */
    suspend fun getFacilities(): List<NationalFacility> {
        val chosen = dao.observeRestaurants().first()
        return facilities.allFacilities.map { dto -> NationalFacility(dto.ref, dto.label, dto.ref in chosen, true) }
    }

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
