/*
 * Parcelable RestaurantFilters variant holding a tab and delivery flag; isFavorite returns the
 * flag, and withTab builds a copy.
 */
package app.restaurants2

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoLocationServices(val searchViewState: SearchViewState, val isDeliveryOrder: Boolean) : RestaurantFilters() {
    override fun getTab(): SearchViewState = searchViewState
    override fun isFavorite(): Boolean = isDeliveryOrder

    override fun withTab(searchViewState: SearchViewState): RestaurantFilters =
        NoLocationServices(searchViewState, isDeliveryOrder)
}
