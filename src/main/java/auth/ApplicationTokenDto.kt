/*
 * Serializable result of the client-credentials call, holding only an access token.
 */
package auth

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationTokenDto(
    val accessToken: String
)
