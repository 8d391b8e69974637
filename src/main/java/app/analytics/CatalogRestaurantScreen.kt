/*
 * Describes the catalog screen as a parameterized destination and records which restaurant it
 * shows; with no restaurant, the id and name parameters are sent as empty strings rather than left
 * out.
 */
package app.analytics

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

class CatalogRestaurantScreen(val restaurant: Restaurant?) : ParameterizedDestination("catalog_category_screen", "CatalogFragment", 0) {
    init {
        setParameters(mapOf(namedValue.asPair(),
                "restaurant_id" to (restaurant?.id ?: ""),
                "restaurant_name" to (restaurant?.name ?: "")))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CatalogRestaurantScreen) {
            return false
        }
        if (restaurant != other.restaurant) {
            return false
        }
        return true
    }

    /**
     * A null restaurant hashes to 0, and two screens without a restaurant count as equal.
     */
    override fun hashCode(): Int {
        return restaurant?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Catalog(restaurant=" + restaurant + ")"
    }
}
