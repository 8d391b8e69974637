/*
 * Deserializes a JSON object whose single "result" field holds one LocalityDetailsDto.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalitiesDetailsDto(
    @SerialName("result") val result: LocalityDetailsDto
)
