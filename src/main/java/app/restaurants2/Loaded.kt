/*
 * Parcelable RestaurantFilters state carrying the full results: the restaurant list, an optional
 * favorite, map center, filter count, address and selecting id. withTab replaces only the tab
 * through copy, keeping everything else, and isFavorite returns isDeliveryOrder.
 */
package app.restaurants2

import com.google.android.gms.maps.model.LatLng
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loaded(
  val searchViewState: SearchViewState,
  val favoriteRestaurant: Restaurant?,
  val restaurants: List<Restaurant>,
  val centerLocation: LatLng?,
  val nbFilters: Int,
  val currentAddress: String?,
  val isDeliveryOrder: Boolean,
  val selectingRestaurantId: String?,
) : RestaurantFilters() {
  override fun getTab(): SearchViewState = searchViewState
  override fun withTab(searchViewState: SearchViewState): RestaurantFilters =
    copy(searchViewState = searchViewState)
  override fun isFavorite(): Boolean = isDeliveryOrder
}
