/*
 * Handles a restaurant's orders and pushes ETA updates. processRestaurant loads each repository
 * order ref via orderFetcher, cancels, marks and closes uninjected click-and-ready parking orders,
 * validates the rest, and emits one event if anything changed. collectRestaurantOrders passes
 * driving, injected refs to updateEtaForRestaurant, which writes the regionStore duration to each
 * order.
 */
package geofencing3

import app.coroutine.RestaurantDataSource
import app.defaults3.EmitterHolder
import app.defaults3.ZeroInsets
import logging.Logger

class GeofencingService(
    val repository: ImageLoader,
    val orderFetcher: RestaurantDataSource,
    val eventFlow: EmitterHolder,
    val regionStore: CatalogParams,
    val etaSender: ConsentController
) {
    suspend fun processRestaurant(restaurantId: String): Result<Unit> {
        // Any exception stops the loop and becomes a failed Result; earlier orders stay changed.
        return runCatching {
            var shouldNotifyChanges = false

            repository.getOrderRefs(restaurantId).forEach { orderRef ->
                val order = orderFetcher.getOrder(orderRef, false)

                if (order != null) {
                    if (order.isClickAndReadyParking) {
                        // Already injected parking orders make no calls, so repeat runs leave them
                        // alone.
                        if (!order.isInjected) {
                            orderFetcher.cancelOrder(order.ref)
                            repository.markRestaurantOrderInjected(restaurantId, order.ref)
                            orderFetcher.closeOrder(order.ref)
                            shouldNotifyChanges = true
                        }
                    } else {
                        orderFetcher.validateOrder(order.ref)
                        shouldNotifyChanges = true
                    }
                }
            }

            // Emitted once after the loop, however many orders changed.
            if (shouldNotifyChanges) eventFlow.events.emit(ZeroInsets.INSTANCE)
        }
    }

    suspend fun collectRestaurantOrders() {
        repository.getRestaurants()
            .map { restaurant ->
                restaurant.restaurantId to restaurant.orders
                    .filter { it.isDriving && it.isInjected }
                    .map { it.orderRef }
            }
            .filter { (_, refs) -> refs.isNotEmpty() }
            .forEach { (resId, refs) -> updateEtaForRestaurant(resId, refs) }
    }

    /**
     * Returns null when regionStore has no region or the duration is null; otherwise Unit.
     */
    suspend fun updateEtaForRestaurant(
        restaurantId: String,
        orderRefs: List<String>
    ): Unit? = regionStore.getRegion(restaurantId)?.let { restaurant ->
        Logger.d("New ETA for restaurant $restaurantId : ${restaurant.durationText}")
        // Durations below 30 are reported as 0 and also trigger the ETA send
        val minutes = restaurant.duration
            ?.let { if (it >= 30) it else 0 }

        minutes?.let { eta ->
            orderRefs.forEach { orderRef ->
                orderFetcher.updateItemQuantity(orderRef, eta)

                // eta is 0 or at least 30: duration 12 becomes 0, written and sent; 45 is written
                // only.
                if (eta < 30) {
                    etaSender.sendEta(orderRef)
                }
            }
        }
    }
}
