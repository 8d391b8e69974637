/*
 * A BaseUiEvent that holds one Restaurant; equality, hash code and text form depend only on that
 * restaurant, so two events for equal restaurants are equal and hash alike.
 */
package app.navigation7

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

class AskChangeFavoriteRestaurantConfirmation(val restaurant: Restaurant) : BaseUiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AskChangeFavoriteRestaurantConfirmation) return false
        if (restaurant != other.restaurant) return false
        return true
    }

    override fun hashCode(): Int {
        return restaurant.hashCode()
    }

    override fun toString(): String {
        return "AskChangeFavoriteRestaurantConfirmation(restaurant=$restaurant)"
    }
}
