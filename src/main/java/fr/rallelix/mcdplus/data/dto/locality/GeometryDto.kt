/*
 * Deserializes a JSON object whose "location" field holds a LocationDto; @Keep stops shrinking
 * from removing or renaming it.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GeometryDto(
    @SerialName("location") val location: LocationDto
)
