package app.coroutine

import app.analytics2.Analytics
import store.BasketStore
import geofencing3.GeofencingInjectionStatusHistory
import geofencing3.GeofencingStatusProvider
import geofencing3.GeofencingManager
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import user.AuthenticatedUser
import geofencing3.OrderHistory

class OrderCacheRepository(
    val remote: RestaurantDataSource,
    val restaurantStore: BasketStore,
    val podStore: PodStore,
    val orderCache: GeofencingStatusProvider,
    val orderEvents: GeofencingManager,
    val podManager: OrderService,
    val analytics: Analytics,
) : OrderHistory {
    /**
     * Reads the cache on GeofencingStatusProvider and returns null when orderRef has no entry.
     */
    override fun getStatusHistory(orderRef: String): GeofencingInjectionStatusHistory? =
        GeofencingStatusProvider.statusCache[orderRef]

    /**
     * The current user's latest orders whose status is one of [statuses] (any status when empty),
     * with their geofences added and their geofencing injection status attached
     * (GeofencingOrderCollector, which takes exactly these statuses, this repository and the flag).
     * The home collects it (HomeStateLambda). Inferred: each collection fetches the orders once
     * (remote.fetchOrderItems, the customer's orders, as ReviewEligibility reads them); with no
     * signed-in user nothing is emitted.
     */
    fun observeOrders(statuses: List<OrderStatus>, geofencingEnabled: Boolean): Flow<List<Order>> = flow {
        val user = analytics.getCurrentUser() as? AuthenticatedUser ?: return@flow
        val orders = remote.fetchOrderItems(user.id).filterIsInstance<Order>()
        GeofencingOrderCollector(this, statuses, this@OrderCacheRepository, geofencingEnabled).emit(orders)
    }
}
