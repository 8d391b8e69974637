/*
 * Declares the OAuth calls for code exchange, token refresh and logout, plus the client
 * credentials that callers pass into them.
 */
package app.dornevex.auth

import auth.UserTokenDto
import java.util.Base64

interface OAuthClient {
    suspend fun authenticate(
        code: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
        redirectUrl: String,
    ): UserTokenDto

    suspend fun refreshAuthentication(
        refreshToken: String,
        clientId: String,
        clientSecret: String,
        grantType: String,
    ): UserTokenDto

    suspend fun logout(
        token: String,
        clientId: String,
        clientSecret: String,
    ): Unit
    val clientId: String
    val clientSecret: String
    val redirectUrl: String

    /**
     * Encodes clientId:clientSecret in Base64 for an HTTP Basic header; for example, id "a" and
     * secret "b" give "Basic YTpi". Any exception yields an empty string instead.
     */
    fun basicAuthHeader(): String = runCatching {
        val raw = "$clientId:$clientSecret".toByteArray()
        "Basic ${Base64.getEncoder().encodeToString(raw)}"
    }.getOrDefault("")
}
