/*
 * Wraps a shipping mode string as a user event whose equality, hash and text form depend on that
 * string alone.
 */
package app.events

class CatalogFidelity(val shippingMode: String) : UserEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogFidelity) return false

        if (shippingMode != other.shippingMode) return false

        return true
    }

    override fun hashCode(): Int {
        return shippingMode.hashCode()
    }

    override fun toString(): String {
        return "CatalogFidelity(shippingMode=$shippingMode)"
    }

}
