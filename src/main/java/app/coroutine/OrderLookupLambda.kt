/*
 * Loads an order from the gateway by id and, depending on the predicate fixed at construction,
 * returns either its pod type reference or the data for showing its QR code.
 */
package app.coroutine

import fr.rallelix.mcdplus.domain.order.model.QrCodeOrderInfo
import kotlinx.coroutines.CoroutineScope

internal class OrderLookupLambda(
    private val consumer: OrderService,
    private val orderId: String,
    private val predicate: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.predicate) {
            0 -> {
                // Pod type reference of the order, null when the order is not found
                return this.consumer.orderGateway.getOrder(this.orderId, false)?.podTypeReference
            }
            else -> {
                // QR-code order info fetch
                val order = this.consumer.orderGateway.getOrder(this.orderId, false)
                    ?: throw IllegalArgumentException("Order ${this.orderId} not found")
                // The URL is built from the id and the stored order's customer reference; when the
                // order is missing, the code above throws before this line runs.
                val orderCodeUrl = this.consumer.orderGateway.buildOrderCodeUrl(this.orderId, order.customerRef)
                return QrCodeOrderInfo(
                    orderCodeUrl,
                    order.orderNumber,
                    order.securityKey
                )
            }
        }
    }
}
