/*
 * Analytics destination for the shipping-mode chooser popup, registering the given shipping mode
 * as its one parameter when built.
 */
package app.analytics

data class DalleBexChooserScreen(val shippingMode: String) : ParameterizedDestination("command_popin_shipping_screen", "DalleBexChooserDialogFragment", 0) {
    init {
        setParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString() = "DalleBexChooser(shippingMode=$shippingMode)"
}
