/*
 * Click event that carries only a shipping mode. Equality, hashing and the printed form all depend
 * on that string.
 */
package app.events

import app.ui2.StringUtils2

class SeeOrderDetailsClick(val shippingMode: String) : StringUtils2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeeOrderDetailsClick) return false

        // Only shippingMode is compared, which matches the hash below.
        if (shippingMode != other.shippingMode) return false

        return true
    }

    override fun hashCode(): Int {
        return shippingMode.hashCode()
    }

    override fun toString(): String {
        return "SeeOrderDetailsClick(shippingMode=$shippingMode)"
    }

}
