/*
 * Toy step of the menu choice screen in section 0, adding the shipping mode to its analytics
 * parameters.
 */
package app.analytics

data class MenuToyRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "menu_hm_toy_screen",
    screenName = "ChoiceFragment",
    section = 0
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "MenuStepToy(shippingMode=$shippingMode)"
    }
}
