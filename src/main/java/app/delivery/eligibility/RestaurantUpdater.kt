/*
 * Clears the cart only when the selection actually changes, then stores the new restaurant.
 */
package app.delivery.eligibility

import app.cart.LogoutCleaner
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder

class RestaurantUpdater(
    private val restaurantStore: SelectedRestaurantHolder,
    private val syncer: LogoutCleaner,
) {
    suspend fun updateRestaurant(restaurant: Restaurant) {
        // apply returns the holder itself, so the pending value is compared before
        // updateRestaurant replaces it.
        restaurantStore.apply {
            if (pendingRestaurant != restaurant) syncer.clearCart()
        }.updateRestaurant(restaurant)
    }
}
