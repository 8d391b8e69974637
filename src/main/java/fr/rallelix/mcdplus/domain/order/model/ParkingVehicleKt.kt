/*
 * Copies a CustomerVehicleView's id, type and details into a ParkingVehicle.
 */
@file:JvmName("ParkingVehicleKt")

package fr.rallelix.mcdplus.domain.order.model

import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView

fun CustomerVehicleView.toParkingVehicle() = ParkingVehicle(
    id = id,
    type = type,
    details = details,
)
