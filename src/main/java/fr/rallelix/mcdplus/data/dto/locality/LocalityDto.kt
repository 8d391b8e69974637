/*
 * Serializable pair of a description text and the public_id it is read from in JSON.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LocalityDto(
    val description: String,
    @SerialName("public_id")
    val publicId: String,
)
