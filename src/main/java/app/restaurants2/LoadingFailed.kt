package app.restaurants2

import kotlinx.parcelize.Parcelize

/**
 * The restaurants could not be loaded (RestaurantsViewModel.onError on a RestaurantsExceptions.LoadingException);
 * the screen offers a retry. Written in the form of its siblings (NoLocationServices, LocationRefused).
 */
@Parcelize
data class LoadingFailed(val searchViewState: SearchViewState, val isDeliveryOrder: Boolean) : RestaurantFilters() {
    override fun getTab(): SearchViewState = searchViewState
    override fun isFavorite(): Boolean = isDeliveryOrder

    override fun withTab(searchViewState: SearchViewState): RestaurantFilters =
        LoadingFailed(searchViewState, isDeliveryOrder)
}
