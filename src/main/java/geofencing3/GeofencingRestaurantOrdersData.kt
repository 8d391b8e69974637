/*
 * Ties a restaurant's coordinates and proximity flag to its geofencing orders.
 */
package geofencing3

import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

data class GeofencingRestaurantOrdersData(
    val restaurantId: String,
    val coordinates: Coordinates,
    val isNear: Boolean,
    val orders: List<GeofencingOrderData>
) {
    /**
     * False when orders is empty.
     */
    fun hasEtaOrders() = orders.any { it.isEta }
}
