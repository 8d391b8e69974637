/*
 * Deserializes a JSON object whose "localities" array becomes a list of LocalityDto entries.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalitiesDto(
    @SerialName("localities") val localities: List<LocalityDto>
)
