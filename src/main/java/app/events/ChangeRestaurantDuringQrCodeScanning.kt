/*
 * Holds a restaurant's name and id as an event value compared on both fields, so equal name and id
 * pairs are equal and hash alike.
 */
package app.events

import app.ui2.StringUtils2

class ChangeRestaurantDuringQrCodeScanning (
    val restaurantName: String,
    val restaurantId: String
): StringUtils2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeRestaurantDuringQrCodeScanning) return false

        if (restaurantName != other.restaurantName) return false
        if (restaurantId != other.restaurantId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * hash(restaurantName) + hash(restaurantId), with Int overflow wrapping,
        // so swapping the two values usually changes it.
        var result = restaurantName.hashCode()
        result = 31 * result + restaurantId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangeRestaurantDuringQrCodeScanning(restaurantName=$restaurantName, restaurantId=$restaurantId)"
    }

}
