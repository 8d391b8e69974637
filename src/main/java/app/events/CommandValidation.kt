/*
 * Event that carries restaurant identity, an optional location and a favourite flag. Equality,
 * hashing and the printed form each cover the same six fields. The hash and the printed text also
 * reserve a region slot that is not stored.
 */
package app.events

import app.ui2.StringUtils2

class CommandValidation(
    val restaurantName: String,
    val restaurantId: String,
    val country: String?,
    val city: String?,
    val postalCode: String?,
    val favoriteRestaurant: Boolean
) : StringUtils2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommandValidation) return false

        if (restaurantName != other.restaurantName) return false
        if (restaurantId != other.restaurantId) return false
        // country, city and postalCode may be null. Here two nulls count as equal.
        if (country != other.country) return false
        if (city != other.city) return false
        if (postalCode != other.postalCode) return false
        if (favoriteRestaurant != other.favoriteRestaurant) return false

        return true
    }

    override fun hashCode(): Int {
        var result = restaurantName.hashCode()
        result = 31 * result + restaurantId.hashCode()
        // A null field adds 0. For example, with no country the running value is just 31 times the
        // previous result.
        result = 31 * result + (country?.hashCode() ?: 0)
        // the region is always empty and hashes to 0
        result = 31 * result
        // Field order matters. Moving a line changes every hash value, even when the fields are
        // the same.
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + favoriteRestaurant.hashCode()
        return result
    }

    /**
     * postalCode is printed under the label cp. The region label is printed with no value after
     * it.
     */
    override fun toString(): String {
        return "CommandValidation(" +
                "restaurantName=$restaurantName, " +
                "restaurantId=$restaurantId, " +
                "country=$country, " +
                "region=, " +
                "city=$city, " +
                "cp=$postalCode, " +
                "favoriteRestaurant=$favoriteRestaurant)"
    }
}
