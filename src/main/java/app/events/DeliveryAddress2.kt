/*
 * Wraps a shipping mode as a content event compared and hashed on that string alone; its text form
 * is labelled DeliveryAddress.
 */
package app.events

class DeliveryAddress2(val shippingMode: String): ContentEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryAddress2) return false

        if (shippingMode != other.shippingMode) return false

        return true
    }

    override fun hashCode(): Int {
        return shippingMode.hashCode()
    }

    override fun toString(): String {
        return "DeliveryAddress(shippingMode=$shippingMode)"
    }

}
