/*
 * Order recap screen destination in section 1, adding the shipping mode to its parameters.
 */
package app.analytics

class OrderRecapRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "funnel_recap_command_screen",
    screenName = "OrderRecapFragment",
    section = 1
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    /**
     * Hand-written equality uses shippingMode alone, so two routes with the same mode are equal
     * whatever state the superclass holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderRecapRoute) return false
        if (this.shippingMode != other.shippingMode) return false
        return true
    }

    override fun hashCode(): Int {
        return this.shippingMode.hashCode()
    }

    override fun toString(): String {
        return "OrderRecap(shippingMode=${this.shippingMode})"
    }
}
