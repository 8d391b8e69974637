/*
 * Parcelable RestaurantFilters state with just a tab and a delivery flag; withTab copies it with a
 * new tab, and isFavorite returns isDeliveryOrder.
 */
package app.restaurants2

import kotlinx.parcelize.Parcelize

@Parcelize
data class InitialState(
  val searchViewState: SearchViewState,
  val isDeliveryOrder: Boolean,
) : RestaurantFilters() {
  override fun getTab(): SearchViewState = searchViewState
  override fun withTab(searchViewState: SearchViewState): RestaurantFilters =
    copy(searchViewState = searchViewState)
  override fun isFavorite(): Boolean = isDeliveryOrder
}
