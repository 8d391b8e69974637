package app.coroutine

import kotlinx.coroutines.flow.FlowCollector
import fr.rallelix.mcdplus.domain.order.model.Order
import app.di4.Success

/**
 * Mode 0 attaches the geofencing injection status to the order. Any other mode emits an OrderRecap
 * wrapped in Success.
 */
internal class OrderEnrichingCollector2(
    val downstream: FlowCollector<Any?>,
    val orderService: OrderService,
    val refresh: Boolean,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be an Order, otherwise the cast throws ClassCastException.
                val order = value as Order
                val injection =
                    orderService.qrCodeCache.updateStatus(order, refresh)
                downstream.emit(order.copy(geofencingStatus = injection))
            }

            else -> {
                val order = value as Order
                val pod = orderService.findPodByType(order)
                // The restaurant comes from OrderService's restaurant store (BasketStore), without news.
                val restaurant =
                    orderService.restaurantDataSource.getRestaurant(order.restaurantId, false, refresh)
                val recap = OrderRecap(order, pod, restaurant)
                // The sync (OrderService's one suspend member that takes the order and no caller
                // used: caching its QR code, failures ignored) finishes before downstream gets the
                // recap.
                orderService.cacheQrCode(order)
                downstream.emit(Success(recap))
            }
        }
    }
}
