/*
 * Lists the delivery statuses the data layer can decode and folds them into fewer domain
 * DeliveryStatus values.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus

enum class CurrentDeliveryDataStatusDto {
    DELIVERING, IN_PROGRESS, PENDING, ALMOST_DELIVERING, PICKING, ALMOST_PICKING, DELIVERED, CANCELLED, WAITING_AT_DROPOFF, WAITING_AT_PICKUP, VOIDED, EXPIRED, CANCELED_TO_CASH, CANCELED;

    /**
     * The when has no else, so a new constant here must be mapped before this compiles. VOIDED,
     * CANCELED_TO_CASH, CANCELLED and CANCELED all become CANCELED.
     */
    fun toDomain(): DeliveryStatus {
        return when (this) {
            DELIVERING, IN_PROGRESS -> DeliveryStatus.DELIVERING
            PENDING -> DeliveryStatus.PENDING
            ALMOST_DELIVERING, WAITING_AT_DROPOFF -> DeliveryStatus.ALMOST_DELIVERING
            PICKING, WAITING_AT_PICKUP, ALMOST_PICKING -> DeliveryStatus.PICKING
            DELIVERED -> DeliveryStatus.DELIVERED
            CANCELLED, VOIDED, CANCELED, CANCELED_TO_CASH -> DeliveryStatus.CANCELED
            EXPIRED -> DeliveryStatus.EXPIRED
        }
    }
}
