/*
 * Serializable delivery partner; a missing deliveryPrice becomes 0 and etaStatus null, but
 * deliveryDistance has no default.
 */
package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.data.dto.delivery.DeliveryEtaStatusDto
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryPartnerDto(
    val ref: String,
    val name: String,
    val deliveryPrice: Int = 0,
    val etaStatus: DeliveryEtaStatusDto? = null,
    val deliveryDistance: Double?,
)
