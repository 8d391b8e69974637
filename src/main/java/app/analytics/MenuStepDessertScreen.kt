/*
 * Analytics destination for the dessert step of a menu, tagged with the shipping mode passed in.
 */
package app.analytics

data class MenuStepDessertScreen(val shippingMode: String) : ParameterizedDestination("menu_hm_dessert_screen", "ChoiceFragment", 0) {
    init {
        setParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString() = "MenuStepDessert(shippingMode=$shippingMode)"
}
