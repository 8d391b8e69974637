/*
 * Delivery ETA status levels, decoded by kotlinx serialization from their constant names.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryEtaStatusDto {
    NORMAL,
    DEGRADED,
    REDUCED,
    STOPPED,
}
