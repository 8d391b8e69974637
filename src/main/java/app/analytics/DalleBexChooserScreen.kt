package app.analytics

/**
 * toString drops the "Screen" suffix and shows only the shipping mode.
 */
data class DalleBexChooserScreen(val shippingMode: String) : ParameterizedDestination(
    name = "command_popin_shipping_screen",
    analyticsScreenName = "DalleBexChooserDialogFragment",
    parameters = mapOf("shipping_mode" to shippingMode)
) {
    override fun toString() = "DalleBexChooser(shippingMode=$shippingMode)"
}
