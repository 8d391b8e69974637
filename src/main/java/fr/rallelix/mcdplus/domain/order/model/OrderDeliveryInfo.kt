/*
 * Snapshot of one order's delivery tracking: order and delivery status, deliverer position,
 * arrival time, cancellation reason and tracking URL. Only the order reference is required; every
 * other field may be null.
 */
package fr.rallelix.mcdplus.domain.order.model

import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import java.time.ZonedDateTime

data class OrderDeliveryInfo(
    val orderRef: String,
    val orderStatus: OrderStatus?,
    val deliveryStatus: DeliveryStatus?,
    val delivererCoordinates: Coordinates?,
    val etaToDestination: ZonedDateTime?,
    val cancellationReason: CancellationReason?,
    val trackingUrl: String?,
)
