/*
 * Serializable vehicle entry pairing a VehicleTypeDto with a details string.
 */
package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CustomerVehicleDto(
    val type: VehicleTypeDto,
    val details: String
)
