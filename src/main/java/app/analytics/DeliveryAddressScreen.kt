/*
 * Analytics destination for the delivery address screen; it shares its fragment name with the
 * address details destination but reports a different screen name.
 */
package app.analytics

data class DeliveryAddressScreen(val shippingMode: String) : ParameterizedDestination("command_delivery_address_screen", "DeliveryLocationSelectionFragment", 0) {
    init {
        setParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString() = "DeliveryAddress(shippingMode=$shippingMode)"
}
