package persistence

import fr.rallelix.mcdplus.domain.order.model.Order

/**
 * The order repository as the geofencing manager holds it (GeofencingManager.orderRepository).
 * getOrder's body is the suspend block androidx.compose.foundation.g_2 kind 6 (orders.OrderLoader):
 * a fresh fetch when [fresh] is true, else the cached one; an order the backend no longer knows
 * gives null.
 */
interface DaoProvider {
    suspend fun getOrder(orderRef: String, fresh: Boolean): Order?
}
