/*
 * Data class event that carries a shipping mode, with generated equality.
 */
package app.events

data class DalleBexChooser(val shippingMode: String) : ShippingModeEvent()
