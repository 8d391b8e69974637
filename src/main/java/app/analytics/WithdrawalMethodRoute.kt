/*
 * Withdrawal method screen destination in section 1, on PodsFragment, adding the shipping mode to
 * its parameters.
 */
package app.analytics

class WithdrawalMethodRoute(val shippingMode: String) : ShippingModeNavDestination(
    routeName = "funnel_withdrawal_screen",
    screenName = "PodsFragment",
    section = 1
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    /**
     * Equality and the hash below both use only shippingMode, which keeps them consistent: equal
     * modes give equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawalMethodRoute) return false
        if (this.shippingMode != other.shippingMode) return false
        return true
    }

    override fun hashCode(): Int {
        return this.shippingMode.hashCode()
    }

    override fun toString(): String {
        return "OrderWithdrawalMethod(shippingMode=${this.shippingMode})"
    }
}
