package app.events

import app.ui2.StringUtils2

/**
 * Wraps a shipping mode string as an event value whose equality, hash and text form depend on that
 * string alone.
 */
class PaidClick(val shippingMode: String): StringUtils2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaidClick) return false

        if (shippingMode != other.shippingMode) return false

        return true
    }

    override fun hashCode(): Int {
        return shippingMode.hashCode()
    }

    override fun toString(): String {
        return "PaidClick(shippingMode=$shippingMode)"
    }

}
