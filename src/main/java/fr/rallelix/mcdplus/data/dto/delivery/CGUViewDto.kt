/*
 * Serializable payload whose content and alreadyCheck fields may both arrive null.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CGUViewDto(
    val content: String?,
    val alreadyCheck: Boolean?,
)
