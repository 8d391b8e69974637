package app.analytics

/**
 * toString drops the "Screen" suffix and shows only the shipping mode.
 */
data class DeliveryAddressScreen(val shippingMode: String) : ParameterizedDestination(
    name = "command_delivery_address_screen",
    analyticsScreenName = "DeliveryLocationSelectionFragment",
    parameters = mapOf("shipping_mode" to shippingMode)
) {
    override fun toString() = "DeliveryAddress(shippingMode=$shippingMode)"
}
