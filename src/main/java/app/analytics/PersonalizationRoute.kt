/*
 * Product personalization screen destination in section 0, adding the shipping mode to its
 * analytics parameters at construction.
 */
package app.analytics

data class PersonalizationRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "personalization_screen",
    screenName = "ProductPersonalizeFragment",
    section = 0
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "Personalization(shippingMode=$shippingMode)"
    }
}
