/*
 * Converts a possibly missing DTO ETA status into the non-null domain status.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryEtaStatus

fun DeliveryEtaStatusDto?.toDomain(): DeliveryEtaStatus = when (this) {
    DeliveryEtaStatusDto.NORMAL -> DeliveryEtaStatus.NORMAL
    DeliveryEtaStatusDto.DEGRADED -> DeliveryEtaStatus.DEGRADED
    DeliveryEtaStatusDto.REDUCED -> DeliveryEtaStatus.REDUCED
    DeliveryEtaStatusDto.STOPPED -> DeliveryEtaStatus.STOPPED
    // A missing status is treated as STOPPED rather than NORMAL.
    null -> DeliveryEtaStatus.STOPPED
}
