/*
 * Serializable order-collection payload in which every field is nullable and defaults to null, so
 * each collection mode fills only what it needs.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CollectingDetailsCreateDto(
    val associatedTransportType: AssociatedTransportTypeDto? = null,
    val associatedVehicleType: VehicleTypeDto? = null,
    val associatedVehicleDetails: String? = null,
    val tableNumber: String? = null
)
