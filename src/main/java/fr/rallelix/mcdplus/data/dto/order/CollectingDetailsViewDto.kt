package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import app.extensions.toVehicleType
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import fr.rallelix.mcdplus.domain.order.model.CollectingInfo
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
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

/**
 * How the order is collected, as the domain holds it (OrderMapper's call; the mapping exists nowhere): the inverse
 * of CollectingInfo.toCollectingDetailsDto. A table number or the SAT transport is table service; a motor vehicle
 * is parked (its vehicle as sent, with no id); walking is walking. Inferred: no transport, or a vehicle without its
 * type, gives null.
 */
fun CollectingDetailsViewDto.toDomain(): CollectingInfo? = when {
    tableNumber != null || associatedTransportType == AssociatedTransportTypeDto.SAT ->
        CollectingInfo.SatInfo(tableNumber?.toIntOrNull())
    associatedTransportType == AssociatedTransportTypeDto.MOTOR_VEHICLE -> associatedVehicleType?.let { vehicleType ->
        CollectingInfo.ParkingInfo(
            ParkingVehicle(id = null, type = vehicleType.toVehicleType(), details = associatedVehicleDetails.orEmpty()),
            parkingSpace,
        )
    }
    associatedTransportType == AssociatedTransportTypeDto.WALK -> CollectingInfo.WalkingInfo
    else -> null
}
