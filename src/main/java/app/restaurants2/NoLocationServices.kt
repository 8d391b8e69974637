package app.restaurants2

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoLocationServices(override val searchViewState: SearchViewState, override val isDeliveryOrder: Boolean) : RestaurantFilters() {
    /**
     * Only the search view state changes; the variant and isDeliveryOrder carry over.
     */
    override fun withSearchViewState(searchViewState: SearchViewState): RestaurantFilters =
        NoLocationServices(searchViewState, isDeliveryOrder)
}
