/*
 * Holds a serializable error payload of two required strings, error and messageId.
 */
package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserErrorDto(
    val error: String,
    val messageId: String,
)
