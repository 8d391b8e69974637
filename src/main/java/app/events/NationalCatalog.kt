/*
 * Catalog event that carries a shipping mode. Equality, hashing and text output all depend only on
 * that string.
 */
package app.events

class NationalCatalog(val shippingMode: String) : CatalogEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NationalCatalog) return false

        // This is the single compared field, which keeps equals consistent with the hash on the
        // next method.
        if (shippingMode != other.shippingMode) return false

        return true
    }

    override fun hashCode(): Int {
        return shippingMode.hashCode()
    }

    override fun toString(): String {
        return "NationalCatalog(shippingMode=$shippingMode)"
    }
}
