/*
 * ContentEvent subtype carrying one shipping mode string, compared by value.
 */
package app.events

data class ClickAndReadyOptIn(val shippingMode: String): ContentEvent()
