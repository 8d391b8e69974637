package app.events

import app.ui2.StringUtils2

/**
 * Holds a scan source, the scanned URL and an optional restaurant id as an event value. Two null
 * restaurant ids count as equal, and a null id adds 0 to the hash. Both equals and hashCode read
 * the fields as url, restaurantId, type.
 */
class SatUrlScanned(
    val type: ScanSource,
    val url: String,
    val restaurantId: String?
): StringUtils2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SatUrlScanned) return false

        if (url != other.url) return false
        if (restaurantId != other.restaurantId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (restaurantId?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "SatUrlScanned(url=$url, restaurantId=$restaurantId, type=$type)"
    }

}
