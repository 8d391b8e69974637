package fr.rallelix.mcdplus.data.dto.delivery

import kotlinx.serialization.Serializable

/**
 * The device sent with an order, an order injection or a geofencing signal. The type is Android
 * unless told otherwise.
 */
@Serializable
data class DeviceDto(
    val deviceId: String,
    val deviceType: DeviceTypeDto = DeviceTypeDto.ANDROID,
)
