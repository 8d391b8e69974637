/*
 * Serializable latitude and longitude pair, both decoded as doubles.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LocationDto(
    val lat: Double,
    val lng: Double,
)
