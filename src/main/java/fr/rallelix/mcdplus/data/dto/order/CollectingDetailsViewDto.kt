package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import kotlinx.serialization.Serializable

/**
 * How an order is collected, as the order API returns it: transport, vehicle, parking space or table.
 * All fields default to null; each collecting kind sets only the fields it uses.
 */
@Keep
@Serializable
data class CollectingDetailsViewDto(
    val associatedTransportType: AssociatedTransportTypeDto? = null,
    val associatedVehicleType: VehicleTypeDto? = null,
    val associatedVehicleDetails: String? = null,
    val parkingSpace: String? = null,
    val tableNumber: String? = null,
)
