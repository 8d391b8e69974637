/*
 * Restaurant list destination in section 0; it shares RestaurantsFragment with the map route but
 * uses its own route name.
 */
package app.analytics

data class RestaurantsListRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "command_list_restaurant_screen",
    screenName = "RestaurantsFragment",
    section = 0
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "RestaurantsList(shippingMode=$shippingMode)"
    }
}
