/*
 * Analytics destination for the delivery address details screen, registering the given shipping
 * mode as its one parameter when built.
 */
package app.analytics

data class DeliveryAddressDetailsScreen(val shippingMode: String) : ParameterizedDestination("command_informations_address_screen", "DeliveryLocationSelectionFragment", 0) {
    init {
        setParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString() = "DeliveryAddressDetails(shippingMode=$shippingMode)"
}
