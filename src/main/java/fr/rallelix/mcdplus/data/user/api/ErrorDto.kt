/*
 * Holds an error payload of three required strings, decoded by kotlinx.serialization.
 */
package fr.rallelix.mcdplus.data.user.api

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ErrorDto(
    val error: String,
    val className: String,
    val message: String,
)
