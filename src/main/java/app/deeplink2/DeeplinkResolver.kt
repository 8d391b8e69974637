package app.deeplink2

import app.ui3.Deeplink
import app.dao.DaoProvider
import deeplink.DeeplinkParser as Navigator
import app.restaurant.flow2.ScannedRestaurantSelector as RestaurantSelector
import deeplink.DeeplinkParser as AdvertisingIdStore
import deeplink.DeeplinkParser as PermissionChecker

class DeeplinkResolver(
    val restaurantSelector: RestaurantSelector,
    val locationManager: DaoProvider,
    val permissionChecker: Navigator,
    val pendingDeeplinkHolder: PermissionChecker
) {
    suspend fun resolve(deeplink: Deeplink) {
        var action = deeplink
        if (action is Sat) {
            // The restaurant is selected before the enabled check, so it happens even when
            // forwarding is skipped
            restaurantSelector.selectRestaurant(action.restaurantId, action.tableNumber)
        } else if (action is CategorySelection) {
            // A category selection is held as pending whether or not forwarding is enabled
            pendingDeeplinkHolder.deeplink = action
        }
        if (locationManager.isEnabled()) {
            // The Navigator must also be an AdvertisingIdStore, or the cast below throws
            if (action is Sat || action is EventStartSignal) {
                (permissionChecker as AdvertisingIdStore).deeplink = action
            }
        }
    }
}
