/*
 * Keeps a list of restaurants, each with its tracked orders, plus a list of unauthorized order
 * refs, and reads and writes that whole snapshot through the GeofenceStore delegate. Every
 * overridden operation locks this instance, loads a fresh GeofencingData through getState and
 * builds a new immutable snapshot with map, filter and copy. Methods that change data write it
 * back with persist, so one read-modify-write cannot interleave with another call on the same
 * instance. The enabled flag lives only in memory and is never written to the store.
 */
package app.geofence2

import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import geofencing3.GeofencingData
import geofencing3.GeofencingOrderData
import geofencing3.GeofencingRestaurantOrdersData
import geofencing3.ImageLoader

class GeofenceOrders : ImageLoader {

    /**
     * Not part of the persisted snapshot, so it starts false for every new instance, and addOrder
     * switches it off.
     */
    private var enabled = false
    override fun clear() {
        synchronized(this) {
            val state = getState()
            // Empties the restaurant list and moves every known ref into the unauthorized list.
            // For example, unauthorized [u1] with tracked r1 and r2 becomes no restaurants and
            // [u1, r1, r2]. getAllOrderRefs takes the same lock again, which works because JVM
            // monitors are reentrant.
            persist(
                GeofencingData(
                    emptyList(),
                    getAllOrderRefs()
                )
            )
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    override fun getEnabled(): Boolean {
        return enabled
    }

    companion object {
        /**
         * Removes the ref from every restaurant and drops any restaurant whose list becomes empty.
         * With A=[r1, r2] and B=[r3], removing r3 leaves only A, while removing r1 leaves A=[r2]
         * and B=[r3].
         */
        private fun withoutOrder(
            orderRef: String,
            state: GeofencingData
        ) = state.restaurantsOrders.mapNotNull {
            val newRestaurants = it.orders.filter { it.orderRef != orderRef }

            if (newRestaurants.isEmpty()) null
            else {
                it.copy(orders = newRestaurants)
            }
        }

        /**
         * Returns the restaurant list with only the matching order's injected flag set to true,
         * rebuilding that order from its other fields. An unknown restaurant id returns the list
         * unchanged.
         */
        private fun markInjected(
            restaurantId: String,
            orderRef: String,
            state: GeofencingData,
        ) = state.restaurantsOrders.let { restaurants ->
            val index = restaurants.indexOfFirst { it.restaurantId == restaurantId }
            if (index < 0) restaurants
            else {
                restaurants
                    .toMutableList()
                    .also {
                        // Reads from the original list and writes the result into the mutable copy
                        // at the same index, so restaurant order is kept.
                        val restaurant = restaurants[index]
                        val orders = restaurant.orders.toMutableList()
                        val orderIndex = restaurant.orders.indexOfFirst { it.orderRef == orderRef }
                        if (orderIndex >= 0) {
                            val oldOrder = restaurant.orders[orderIndex]
                            orders[orderIndex] = GeofencingOrderData(
                                oldOrder.orderRef,
                                oldOrder.isDriving,
                                true,
                                oldOrder.isEta,
                                oldOrder.radius,
                            )
                        }
                        it[index] = restaurant.copy(orders = orders)
                    }
            }
        }
    }

    /**
     * Each call goes through the delegate's getValue, which rebuilds the snapshot from the
     * preference entries, so callers see the last persisted state.
     */
    private fun getState(): GeofencingData {
        val data by GeofenceStore.instance
        return data
    }

    /**
     * Assigning the delegated variable calls GeofenceStore.setValue, which rewrites the whole
     * store. Nested calls from the other locked methods do not block, because the lock is
     * reentrant.
     */
    fun persist(state: GeofencingData) = synchronized(this) {
        var data by GeofenceStore.instance
        data = state
    }

    override fun hasDrivingOrder() = synchronized(this) {
        getState()
            .restaurantsOrders
            .any { restaurant ->
                restaurant.orders.any { it.isDriving }
            }
    }

    /**
     * Returns the first restaurant holding the ref, or null when no restaurant holds it.
     */
    override fun findRestaurantId(orderRef: String) = synchronized(this) {
        val state = getState()
        state.restaurantsOrders.firstOrNull { restaurant ->
            restaurant.orders.any { it.orderRef == orderRef }
        }?.restaurantId
    }

    override fun containsRestaurant(restaurantId: String) = synchronized(this) {
        val state = getState()
        state.restaurantsOrders.any { it.restaurantId == restaurantId }
    }

    override fun getAllOrderRefs() = synchronized(this) {
        val state = getState()
        // Unauthorized refs come first, then tracked refs in restaurant order. Duplicates are
        // kept.
        state.unauthorizedOrdersRef + state.restaurantsOrders.flatMap { it.orders }.map { it.orderRef }
    }


    /**
     * Changes only the isNear flag of the matching restaurant. An unknown id still rewrites the
     * same snapshot.
     */
    override fun setRestaurantNear(restaurantId: String, isNear: Boolean) = synchronized(this) {
        val state = getState()
        persist(
            GeofencingData(
                state.restaurantsOrders.map {
                    if (it.restaurantId == restaurantId) {
                        it.copy(isNear = isNear)
                    } else it
                },
                state.unauthorizedOrdersRef
            )
        )
    }

    override fun isUnauthorized(orderRef: String) = synchronized(this) {
        val state = getState()
        state.unauthorizedOrdersRef.contains(orderRef)

    }

    /**
     * Returns null when the ref is not tracked by any restaurant, including when it sits only in
     * the unauthorized list.
     */
    override fun isNearForOrder(orderRef: String) = synchronized(this) {
        getState()
            .restaurantsOrders
            .firstOrNull { it.orders.any { it.orderRef == orderRef } }
            ?.isNear
    }

    // Drops the order from its restaurant and records it as unauthorized.
    override fun removeOrder(orderRef: String) = synchronized(this) {
        val state = getState()
        val newState = GeofencingData(
            withoutOrder(orderRef, state),
            state.unauthorizedOrdersRef + orderRef
        )

        persist(newState)
    }

    override fun findRestaurant(restaurantId: String) = synchronized(this) {
        getState().restaurantsOrders.firstOrNull { it.restaurantId == restaurantId }
    }

    override fun markRestaurantOrderInjected(restaurantId: String, orderRef: String) =
        synchronized(this) {
            val state = getState()
            persist(
                GeofencingData(
                    markInjected(restaurantId, orderRef, state),
                    state.unauthorizedOrdersRef
                )
            )
        }

    override fun getRestaurants() = synchronized(this) {
        getState().restaurantsOrders
    }

    /**
     * The first order for a restaurant creates that restaurant with isNear false. Later orders are
     * appended only when their ref is new, and a known ref writes nothing. The coordinates are
     * used only for a new restaurant.
     */
    override fun addOrder(
        restaurantId: String,
        coordinates: Coordinates,
        order: Order,
        radius: Float
    ) = synchronized(this) {
        val state = getState()
        // Runs on every call, even when the ref is already present and nothing is persisted.
        setEnabled(false)
        var restaurant = state.restaurantsOrders.firstOrNull { it.restaurantId == restaurantId }

        if (restaurant == null) {
            restaurant = GeofencingRestaurantOrdersData(
                restaurantId,
                coordinates,
                false,
                listOf(
                    GeofencingOrderData(
                        order.ref,
                        order.isClickAndReadyParking,
                        order.isInjected,
                        order.isEta,
                        radius
                    )
                )
            )

            persist(
                GeofencingData(
                    state.restaurantsOrders + restaurant,
                    state.unauthorizedOrdersRef
                )
            )
        } else if (!restaurant.orders.any { it.orderRef == order.ref }) {

            // map keeps every restaurant in its position and changes only the one with the
            // matching id.
            val newRestaurants = state.restaurantsOrders.map {
                when (it.restaurantId) {
                    restaurantId -> it.copy(
                        orders = it.orders + GeofencingOrderData(
                            order.ref,
                            order.isClickAndReadyParking,
                            order.isInjected,
                            order.isEta,
                            radius
                        )
                    )
                    else -> it
                }
            }
            persist(
                GeofencingData(
                    newRestaurants,
                    state.unauthorizedOrdersRef
                )
            )
        }
    }

    override fun hasRestaurants() = synchronized(this) {
        getState().restaurantsOrders.any()
    }

    /**
     * An unknown restaurant yields an empty list rather than null.
     */
    override fun getOrderRefs(restaurantId: String) = synchronized(this) {
        getState().restaurantsOrders.firstOrNull { it.restaurantId == restaurantId }?.orders?.map { it.orderRef }
            ?: emptyList()
    }

    /**
     * Unlike removeOrder, this also strips the ref from the unauthorized list, so the ref is
     * forgotten entirely.
     */
    override fun remove(orderRef: String) = synchronized(this) {
        val state = getState()
        val newState = GeofencingData(
            withoutOrder(orderRef, state),
            state.unauthorizedOrdersRef.filter { ref -> ref != orderRef }
        )
        persist(newState)
    }
}
