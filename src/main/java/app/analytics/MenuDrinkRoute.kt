/*
 * Drink step of the menu choice screen, in section 0, sending the shipping mode as its only added
 * parameter.
 */
package app.analytics

data class MenuDrinkRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "menu_drink_screen",
    screenName = "ChoiceFragment",
    section = 0
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "MenuStepDrink(shippingMode=$shippingMode)"
    }
}
