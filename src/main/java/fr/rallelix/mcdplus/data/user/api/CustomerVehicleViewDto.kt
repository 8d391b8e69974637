/*
 * Serializable vehicle view: the same type and details as CustomerVehicleDto, plus a Long id.
 */
package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CustomerVehicleViewDto(
    val id: Long,
    val type: VehicleTypeDto,
    val details: String,
)
