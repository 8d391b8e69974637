package geofencing3

import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates

/**
 * The store of the orders that wait on a restaurant geofence (implemented by app.geofence2.GeofenceOrders,
 * decorated by app.geofence.GeofencedOrderStore): orders grouped per restaurant, the refs no longer
 * authorized, the "near" flag per restaurant and an in-memory enabled flag.
 */
interface ImageLoader {
    fun clear()

    fun setEnabled(isEnabled: Boolean)

    fun getEnabled(): Boolean

    fun hasDrivingOrder(): Boolean

    fun findRestaurantId(orderRef: String): String?

    fun containsRestaurant(restaurantId: String): Boolean

    fun getAllOrderRefs(): List<String>

    fun setRestaurantNear(restaurantId: String, isNear: Boolean)

    fun isUnauthorized(orderRef: String): Boolean

    fun isNearForOrder(orderRef: String): Boolean?

    fun removeOrder(orderRef: String)

    fun findRestaurant(restaurantId: String): GeofencingRestaurantOrdersData?

    fun markRestaurantOrderInjected(restaurantId: String, orderRef: String)

    fun getRestaurants(): List<GeofencingRestaurantOrdersData>

    fun addOrder(restaurantId: String, coordinates: Coordinates, order: Order, radius: Float)

    fun hasRestaurants(): Boolean

    fun getOrderRefs(restaurantId: String): List<String>

    fun remove(orderRef: String)
}
