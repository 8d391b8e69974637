package app.events

import app.ui2.StringUtils2

/**
 * @property eventCategory the source of the scan
 * @property restaurantName the name of the restaurant
 * @property restaurantId the id of the restaurant
 */
class ScanQrCode(
    val eventCategory: ScanSource,
    val restaurantName: String,
    val restaurantId: String
): StringUtils2() {
    /**
     * Equal only when source, restaurant name and restaurant id all match; none of these may be
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanQrCode) return false

        if (eventCategory != other.eventCategory) return false
        if (restaurantName != other.restaurantName) return false
        if (restaurantId != other.restaurantId) return false

        return true
    }

    override fun hashCode(): Int {
        // eventCategory's hash seeds the result; each string hash is added after multiplying by
        // 31.
        var result = eventCategory.hashCode()
        result = 31 * result + restaurantName.hashCode()
        result = 31 * result + restaurantId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScanQrCode(eventCategory=$eventCategory, restaurantName=$restaurantName, restaurantId=$restaurantId)"
    }

}
