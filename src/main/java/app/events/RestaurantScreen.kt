package app.events

/**
 * Holds a restaurant id and a favourite flag as a user event value; both decide equality, so the
 * same restaurant with a different flag is a distinct value.
 */
class RestaurantScreen(
    val idRestaurant: String,
    val isFavoriteRestaurant: Boolean
) : UserEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantScreen) return false

        if (idRestaurant != other.idRestaurant) return false
        if (isFavoriteRestaurant != other.isFavoriteRestaurant) return false

        return true
    }

    override fun hashCode(): Int {
        var result = idRestaurant.hashCode()
        // Boolean.hashCode is 1231 for true and 1237 for false, so the flag always changes the
        // hash.
        result = 31 * result + isFavoriteRestaurant.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestaurantScreen(idRestaurant=$idRestaurant, isFavoriteRestaurant=$isFavoriteRestaurant)"
    }

}
