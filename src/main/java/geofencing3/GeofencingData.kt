/*
 * Groups per-restaurant order data with references of unauthorized orders.
 */
package geofencing3

data class GeofencingData(
    val restaurantsOrders: List<GeofencingRestaurantOrdersData>,
    val unauthorizedOrdersRef: List<String>
)
