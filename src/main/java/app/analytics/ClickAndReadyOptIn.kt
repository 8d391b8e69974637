/*
 * Screen destination for the opt-in step, carrying the shipping mode as its parameter.
 */
package app.analytics

data class ClickAndReadyOptIn(val shippingMode: String) : ParameterizedDestination("click_ready_screen", "GeofencingOptInFragment", 0) {
    init {
        setParameters(mapOf("shipping_mode" to shippingMode))
    }
}
