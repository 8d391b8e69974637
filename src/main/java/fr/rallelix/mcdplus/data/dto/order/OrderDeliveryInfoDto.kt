package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.delivery.CancellationReasonDto
import fr.rallelix.mcdplus.data.dto.delivery.CurrentDeliveryDataStatusDto
import fr.rallelix.mcdplus.domain.order.model.OrderStatus

/**
 * The live delivery state of an order (polled while it is delivered): order and courier status,
 * ETA as the server writes it, courier position, cancellation reason and tracking link.
 */
@Keep
data class OrderDeliveryInfoDto(
    val orderReference: String,
    val orderStatus: OrderStatus?,
    val etaToDestination: String?,
    val deliveryStatus: CurrentDeliveryDataStatusDto?,
    val currentLatitude: Float?,
    val currentLongitude: Float?,
    val cancellationReason: CancellationReasonDto?,
    val trackingUrl: String?,
)
