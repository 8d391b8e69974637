/*
 * Analytics destination for the burger step of a menu, tagged with the shipping mode passed in.
 */
package app.analytics

data class MenuStepBurgerScreen(val shippingMode: String) : ParameterizedDestination("menu_burger_screen", "ChoiceFragment", 0) {
    init {
        setParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString() = "MenuStepBurger(shippingMode=$shippingMode)"
}
