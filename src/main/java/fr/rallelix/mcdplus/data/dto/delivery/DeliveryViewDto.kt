package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The delivery part of an order: where it goes, the estimated durations (seconds), the ETA as the
 * server writes it, the courier's status and position, and why it was cancelled if it was.
 */
@Keep
@Serializable
data class DeliveryViewDto(
    val deliveryAddress: DeliveryAddressDto,
    val deliveryEstimatedDuration: Double?,
    val deliveryEstimatedDurationWithTraffic: Double?,
    val etaToDestination: String?,
    val status: CurrentDeliveryDataStatusDto? = null,
    val currentLatitude: Float? = null,
    val currentLongitude: Float? = null,
    val cancellationReason: CancellationReasonDto? = null,
)
