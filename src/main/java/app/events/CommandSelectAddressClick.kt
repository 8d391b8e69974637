/*
 * Click event that carries only a shipping mode. Equality and hashing both depend on that string
 * alone.
 */
package app.events

import app.ui2.StringUtils2

class CommandSelectAddressClick(val shippingMode: String) : StringUtils2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommandSelectAddressClick) return false

        // This is the only field compared, so two clicks with the same mode are equal.
        if (shippingMode != other.shippingMode) return false

        return true
    }

    override fun hashCode(): Int {
        return shippingMode.hashCode()
    }

    override fun toString(): String {
        return "CommandSelectAddressClick(shippingMode=$shippingMode)"
    }
}
