/*
 * Event for selecting a restaurant search tab, identified by a favourite flag and a shipping mode.
 * Equality and hashing use both fields.
 */
package app.events

import app.ui2.StringUtils2

class SearchRestaurantTabSelected(
    val isFavoriteRestaurant: Boolean,
    val shippingMode: String
) : StringUtils2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchRestaurantTabSelected) return false

        // The flag is checked first. It is the cheapest comparison, and the string comparison runs
        // only when the flags agree.
        if (isFavoriteRestaurant != other.isFavoriteRestaurant) return false
        if (shippingMode != other.shippingMode) return false

        return true
    }

    override fun hashCode(): Int {
        // On the JVM, a Boolean hash is 1231 for true and 1237 for false. For true, the result is
        // 1231*31 + h(shippingMode), which is 38161 + h(shippingMode).
        var result = isFavoriteRestaurant.hashCode()
        result = 31 * result + shippingMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchRestaurantTabSelected(" +
                "isFavoriteRestaurant=$isFavoriteRestaurant, " +
                "shippingMode=$shippingMode)"
    }
}
