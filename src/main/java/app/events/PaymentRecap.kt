/*
 * Data class pairing a shipping mode with an optional pick-up method, which may be null.
 */
package app.events

data class PaymentRecap(
    val shippingMode: String,
    val pickUpMethod: String?
) : CartEvent() {

}
