/*
 * Routes a Deeplink by type: a Sat selects its restaurant and optional table, and a
 * CategorySelection is stored in pendingDeeplinkHolder. When locationManager.isEnabled() is true,
 * a Sat or EventStartSignal is also stored in permissionChecker.
 */
package app.deeplink2

import app.ui3.Deeplink
import app.dao.DaoProvider
import deeplink.DeeplinkParser
import app.restaurant.flow2.ScannedRestaurantSelector

class DeeplinkResolver(
    val restaurantSelector: ScannedRestaurantSelector,
    val locationManager: DaoProvider,
    val permissionChecker: DeeplinkParser,
    val pendingDeeplinkHolder: DeeplinkParser
) {
    suspend fun resolve(deeplink: Deeplink) {
        var action = deeplink
        if (action is Sat) {
            restaurantSelector.selectRestaurant(action.restaurantId, action.tableNumber)
        } else if (action is CategorySelection) {
            pendingDeeplinkHolder.deeplink = action
        }
        // A Sat can thus both select its restaurant and be stored here.
        if (locationManager.isEnabled()) {
            // Left in the holder for the home's deep-link handling, which reads Sat and EventStartSignal
            if (action is Sat || action is EventStartSignal) {
                permissionChecker.deeplink = action
            }
        }
    }
}
