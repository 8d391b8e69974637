/*
 * Converts domain collection info into the order-creation DTO: each CollectingInfo variant fills
 * only its own fields and leaves the rest null, using CollectingType.toDto for the transport type.
 */
package fr.rallelix.mcdplus.data.dto.order

import app.extensions.toVehicleTypeDto
import fr.rallelix.mcdplus.domain.order.model.CollectingInfo
import fr.rallelix.mcdplus.domain.order.model.CollectingType

fun CollectingInfo.toCollectingDetailsDto(): CollectingDetailsCreateDto =
    when (this) {
        is CollectingInfo.ParkingInfo -> {
            CollectingDetailsCreateDto(
                associatedTransportType = type.toDto(),
                associatedVehicleType = parkingVehicle.type.toVehicleTypeDto(),
                associatedVehicleDetails = parkingVehicle.details
            )
        }

        is CollectingInfo.WalkingInfo -> {
            CollectingDetailsCreateDto(
                associatedTransportType = type.toDto()
            )
        }

        is CollectingInfo.SatInfo -> {
            // A null table yields a DTO whose fields are all null.
            CollectingDetailsCreateDto(
                tableNumber = table?.toString()
            )
        }
    }

/**
 * The when has no else branch, so adding a CollectingType constant breaks compilation until it is
 * mapped here.
 */
fun CollectingType.toDto(): AssociatedTransportTypeDto =
    when (this) {
        CollectingType.WALK -> AssociatedTransportTypeDto.WALK
        CollectingType.MOTOR_VEHICLE -> AssociatedTransportTypeDto.MOTOR_VEHICLE
        CollectingType.SAT -> AssociatedTransportTypeDto.SAT
    }
