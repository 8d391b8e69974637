package app.delivery.cgu

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.delivery.DeliveryInteractor
import app.delivery.eligibility.RestaurantSuggestionFetcher
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Shows the delivery terms of the restaurant [restaurantId]'s delivery partner (the eligibility sheet's
 * displayDeliveryCgu). Written from its name and the terms sheet the app opens elsewhere (showDeliveryCguSheet):
 * the restaurant's partner's terms, when it has some. [defaultRegion] is not read: the terms are the partner's.
 */
fun Fragment.displayDeliveryCgu(restaurantId: String, @Suppress("UNUSED_PARAMETER") defaultRegion: String) {
    lifecycleScope.launch {
        val restaurant = get<RestaurantSuggestionFetcher>().fetchRestaurant(restaurantId)
        val cgu = get<DeliveryInteractor>().getDeliveryCgu(restaurant.deliveryPartner) ?: return@launch
        showDeliveryCguSheet(cgu, {}, null)
    }
}
