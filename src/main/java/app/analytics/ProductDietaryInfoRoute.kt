/*
 * Product information screen destination in section 0, reported under the route name
 * product_detail_screen with the shipping mode added.
 */
package app.analytics

data class ProductDietaryInfoRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "product_detail_screen",
    screenName = "ProductInformationFragment",
    section = 0
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "ProductDietaryInfo(shippingMode=$shippingMode)"
    }
}
