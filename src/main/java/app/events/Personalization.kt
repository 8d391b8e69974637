/*
 * Data event that carries a shipping mode and an item name.
 */
package app.events

data class Personalization(
    val shippingMode: String,
    val itemName: String
) : ShippingModeEvent()
