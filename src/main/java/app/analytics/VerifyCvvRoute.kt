/*
 * CVV verification screen destination in section 1 of the payment funnel, adding the shipping mode
 * to its parameters.
 */
package app.analytics

data class VerifyCvvRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "funnel_payment_cvv_screen",
    screenName = "PaymentCompleteInformationFragment",
    section = 1
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "VerifyCVV(shippingMode=$shippingMode)"
    }
}
