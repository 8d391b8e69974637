/*
 * Deserializes a "results" array into LocalityDetailsDto entries, the same type
 * LocalitiesDetailsDto holds singly.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalitiesGeocodeDto(
    @SerialName("results") val results: List<LocalityDetailsDto>,
)
