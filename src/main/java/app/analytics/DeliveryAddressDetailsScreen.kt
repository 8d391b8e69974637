package app.analytics

/**
 * toString drops the "Screen" suffix and shows only the shipping mode.
 */
data class DeliveryAddressDetailsScreen(val shippingMode: String) : ParameterizedDestination(
    name = "command_informations_address_screen",
    analyticsScreenName = "DeliveryLocationSelectionFragment",
    parameters = mapOf("shipping_mode" to shippingMode)
) {
    override fun toString() = "DeliveryAddressDetails(shippingMode=$shippingMode)"
}
