/*
 * Data event that carries a shipping mode and an address type.
 */
package app.events

data class DeliveryAddressDetails(
    val shippingMode: String,
    val addressType: String
) : ShippingModeEvent()
