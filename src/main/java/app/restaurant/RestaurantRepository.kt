package app.restaurant

import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Written from CheckoutPaymentViewModel, the one built caller: the persisted restaurant (the selected restaurant
 * the app keeps, SelectedRestaurantHolder.currentRestaurant; inferred), which the purchase tracking compares with the
 * order's (RestaurantFallback's pending one).
 */
class RestaurantRepository(private val holder: SelectedRestaurantHolder) {
    fun getRestaurant(): Restaurant? = holder.currentRestaurant
}
