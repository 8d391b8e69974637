/*
 * Analytics destination for the accompaniment step of a menu, tagged with the shipping mode passed
 * in.
 */
package app.analytics

data class MenuStepAccompanimentScreen(val shippingMode: String) : ParameterizedDestination("menu_accompaniment_screen", "ChoiceFragment", 0) {
    init {
        setParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString() = "MenuStepAccompaniment(shippingMode=$shippingMode)"
}
