/*
 * Event that pairs a shipping mode with an item name. equals and hashCode use both strings in the
 * same order, so equal events hash alike.
 */
package app.events

class ProductDietaryInfo(
    val shippingMode: String,
    val itemName: String
) : ShippingModeEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDietaryInfo) return false

        if (shippingMode != other.shippingMode) return false
        // Both fields must match. The same item under a different shipping mode counts as a
        // different event.
        if (itemName != other.itemName) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is h(shippingMode)*31 + h(itemName), so swapping the two values gives a
        // different hash.
        var result = shippingMode.hashCode()
        result = 31 * result + itemName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductDietaryInfo(" +
                "shippingMode=$shippingMode, " +
                "itemName=$itemName)"
    }
}
