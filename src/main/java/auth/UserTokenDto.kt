/*
 * Serializable user token pair with an optional tokenId that defaults to null.
 */
package auth

import kotlinx.serialization.Serializable

@Serializable
data class UserTokenDto(
    val accessToken: String,
    val refreshToken: String,
    val tokenId: String? = null
)
