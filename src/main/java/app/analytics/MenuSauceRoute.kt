/*
 * Sauce step of the menu choice screen in section 0; its data-class equality compares only
 * shippingMode.
 */
package app.analytics

data class MenuSauceRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "menu_sauce_screen",
    screenName = "ChoiceFragment",
    section = 0
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "MenuStepSauce(shippingMode=$shippingMode)"
    }
}
