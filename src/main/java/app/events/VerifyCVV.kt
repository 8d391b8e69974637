/*
 * CartEvent subclass carrying a required shippingMode; instances compare by that value.
 */
package app.events

data class VerifyCVV(val shippingMode: String) : CartEvent()
