/*
 * JSON body that carries both the access token and the refresh token, under snake_case keys.
 */
package fr.rallelix.mcdplus.data.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthDto(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String
)
