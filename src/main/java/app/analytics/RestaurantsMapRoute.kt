/*
 * Restaurant map destination in section 0, on the same fragment as the list route, adding the
 * shipping mode parameter.
 */
package app.analytics

data class RestaurantsMapRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "command_choose_restaurant_screen",
    screenName = "RestaurantsFragment",
    section = 0
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "RestaurantsMap(shippingMode=$shippingMode)"
    }
}
