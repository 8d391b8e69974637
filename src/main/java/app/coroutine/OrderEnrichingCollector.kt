/*
 * Forwards each upstream value to a downstream collector after combining it with a fixed order,
 * and the mode chosen at construction decides how. In mode 0 the value is read as a list of
 * catalog products, and the order's dish items are emitted with their picture URLs filled in. In
 * mode 1 a successful delivery-tracking result is folded into a copy of the order. Any other mode
 * passes the result and the order to OrderStatusMapper. Updates go into copies made with copy,
 * never into the stored order itself.
 */
package app.coroutine

import app.di4.Result2
import app.di4.Success
import app.ui2.OrderStatusMapper
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.order.model.DeliveryInfo
import fr.rallelix.mcdplus.domain.order.model.DishesItem
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderDeliveryInfo
import kotlinx.coroutines.flow.FlowCollector

internal class OrderEnrichingCollector(
    private val downstream: FlowCollector<Any?>,
    private val order: Order,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Selects mode 1; the owner argument is accepted but not stored.
     */
    constructor(downstream: FlowCollector<Any?>, order: Order, owner: OrderService) : this(downstream, order, 1)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Attaches the catalog picture URL to each dish item of the order
                @Suppress("UNCHECKED_CAST")
                val catalogProducts = value as List<CatalogProduct>
                // Items keep their order. When no product's id equals an item's productRef, its
                // pictureUrl becomes null, so productRef "A" checked against products with ids
                // ["B"] gives null.
                val enrichedItems = order.dishesItems.map { item: DishesItem ->
                    val matchingProduct = catalogProducts.firstOrNull { it.id == item.productRef }
                    item.copy(pictureUrl = matchingProduct?.pictureUrl)
                }
                downstream.emit(enrichedItems)
            }
            1 -> {
                // Merges the tracked delivery details into the order
                var result = value as Result2<*>
                // Only a Success is merged; failures and other results reach the downstream
                // collector unchanged.
                if (result is Success) {
                    val deliveryOrderInfo = result.value as OrderDeliveryInfo

                    val newOrderStatus = deliveryOrderInfo.orderStatus
                    val newDeliveryStatus = deliveryOrderInfo.deliveryStatus

                    // We update the delivery info with the new details
                    val existingDeliveryInfo = order.deliveryInfo
                    // An existing delivery info keeps its fees and deliverer name and takes only
                    // the tracked ETA, status, coordinates, cancellation reason and tracking URL.
                    // Without one, a new record is built with zero fees and no deliverer name.
                    val newDeliveryInfo = if (existingDeliveryInfo != null) {
                        existingDeliveryInfo.copy(
                            etaToDestination = deliveryOrderInfo.etaToDestination,
                            deliveryStatus = deliveryOrderInfo.deliveryStatus,
                            delivererCoordinates = deliveryOrderInfo.delivererCoordinates,
                            cancellationReason = deliveryOrderInfo.cancellationReason,
                            trackingUrl = deliveryOrderInfo.trackingUrl
                        )
                    } else {
                        DeliveryInfo(
                            "",
                            "",
                            etaToDestination = deliveryOrderInfo.etaToDestination,
                            deliveryFees = 0,
                            serviceFees = 0,
                            deliveryStatus = deliveryOrderInfo.deliveryStatus,
                            delivererCoordinates = deliveryOrderInfo.delivererCoordinates,
                            delivererName = null,
                            cancellationReason = deliveryOrderInfo.cancellationReason,
                            trackingUrl = deliveryOrderInfo.trackingUrl
                        )
                    }

                    result = Success(order.copy(
                        orderStatus = newOrderStatus,
                        deliveryStatus = newDeliveryStatus,
                        deliveryInfo = newDeliveryInfo
                    ))
                }
                downstream.emit(result)
            }
            else -> {
                // Maps the result against the order
                downstream.emit(OrderStatusMapper.map(value as Result2<*>, order))
            }
        }
    }
}
