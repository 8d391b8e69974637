/*
 * Four delivery ETA states, held by DeliveryPartner's etaStatus field.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class DeliveryEtaStatus {
    NORMAL,
    DEGRADED,
    REDUCED,
    STOPPED
}
