package app.restaurant

import app.delivery.eligibility.searchForRestaurants
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import store.BasketStore

/**
 * Written from its two built callers. CheckoutPaymentViewModel: the persisted restaurant (the selected restaurant
 * the app keeps, SelectedRestaurantHolder.currentRestaurant; inferred), which the purchase tracking compares with the
 * order's (RestaurantFallback's pending one). app.delivery.eligibility.RestaurantSearcher (the delivery eligibility
 * sheet's other restaurants): the restaurant service's search around a position, store.BasketStore's (its search,
 * searchForRestaurants, is in app/delivery/eligibility/RestaurantSearcherAdapters.kt).
 */
class RestaurantRepository(private val holder: SelectedRestaurantHolder, private val restaurants: BasketStore) {
    fun getRestaurant(): Restaurant? = holder.currentRestaurant

    suspend fun searchForRestaurants(
        type: DalleBex,
        searchText: String,
        coordinates: Coordinates,
        services: List<String>,
        radius: Int,
    ): List<Restaurant> = restaurants.searchForRestaurants(type, searchText, coordinates, services, radius)
}
