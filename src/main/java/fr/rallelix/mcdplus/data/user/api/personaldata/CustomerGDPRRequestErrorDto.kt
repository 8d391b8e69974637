/*
 * Deserializable error body of a personal-data request, carrying a nullable error text and message
 * id.
 */
package fr.rallelix.mcdplus.data.user.api.personaldata

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CustomerGDPRRequestErrorDto(
    val error: String?,
    val messageId: String?
)
