/*
 * Sits between a flow and its downstream collector. Each emitted list of orders is filtered to the
 * requested statuses and registered for geofences. It is then re-emitted with each order's
 * geofencing status recomputed from the cache, so geofence registration sees the orders before
 * their status is updated.
 */
package app.coroutine

import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import kotlinx.coroutines.flow.FlowCollector

class GeofencingOrderCollector(
    private val downstream: FlowCollector<List<Order>>,
    private val statuses: List<OrderStatus>,
    private val services: OrderCacheRepository,
    private val geofencingEnabled: Boolean
) : FlowCollector<List<Order>> {
    override suspend fun emit(value: List<Order>) {
        // Without requested statuses, every status (and none) is accepted
        val steps: List<OrderStatus?> = when {
            statuses.isEmpty() -> OrderStatus.entries.toList() + null
            else -> statuses.toList()
        }
        // For example, statuses [A] keep only orders whose status is A, and orders with a null
        // status are dropped.
        val filtered = value.filter { steps.contains(it.status) }
        services.orderEvents.addGeofences(filtered)

        val mapped = filtered.map { order ->
            order.copy(
                geofencingStatus = services.orderCache.updateStatus(order, geofencingEnabled)
            )
        }

        downstream.emit(mapped)
    }
}
