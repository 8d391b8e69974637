/*
 * Payment summary screen destination in section 1; toString labels it PaymentRecap, and equality
 * compares only shippingMode.
 */
package app.analytics

data class PaymentRecapRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "funnel_summary_screen",
    screenName = "PaymentRecapFragment",
    section = 1
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "PaymentRecap(shippingMode=$shippingMode)"
    }
}
