/*
 * Event that describes the current cart: its total price, membership flag, shipping mode,
 * restaurant and product ids. The class is declared as a data class, but it overrides equals,
 * hashCode and toString itself, so only copy and the component functions are still generated. The
 * equality and hash methods must keep comparing the same six fields.
 */
package app.events

import app.ui2.TagNames

data class CardUpdateEvent(
    val totalPrice: Double,
    val isFidelityMember: Boolean,
    val shippingMode: String,
    val restaurant: String,
    val restaurantId: String,
    val productsId: List<String>
) : TagNames() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardUpdateEvent) return false

        // compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, so equal events always hash alike.
        if (totalPrice.compareTo(other.totalPrice) != 0) return false
        if (isFidelityMember != other.isFidelityMember) return false
        if (shippingMode != other.shippingMode) return false
        if (restaurant != other.restaurant) return false
        if (restaurantId != other.restaurantId) return false
        if (productsId != other.productsId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual multiply by 31. For example, with only two fields
        // the result would be h(totalPrice)*31 + h(flag).
        var result = totalPrice.hashCode()
        result = 31 * result + isFidelityMember.hashCode()
        result = 31 * result + shippingMode.hashCode()
        result = 31 * result + restaurant.hashCode()
        result = 31 * result + restaurantId.hashCode()
        result = 31 * result + productsId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardUpdateEvent(" +
                "totalPrice=$totalPrice, " +
                "isFidelityMember=$isFidelityMember, " +
                "shippingMode=$shippingMode, " +
                "restaurant=$restaurant, " +
                "restaurantId=$restaurantId, " +
                "productsId=$productsId" +
                ")"
    }
}
