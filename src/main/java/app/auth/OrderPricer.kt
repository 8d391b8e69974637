/*
 * Declares a suspending call that updates an order for a promotion id, returning a Result that may
 * hold null.
 */
package app.auth

import fr.rallelix.mcdplus.domain.order.model.Order

interface OrderPricer {
    suspend fun updateOrder(order: Order, promotionId: Double): Result<Order?>
}
