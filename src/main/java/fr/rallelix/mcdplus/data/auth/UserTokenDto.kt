/*
 * Holds access and refresh token strings read from JSON; both keys are required and non-null.
 */
package fr.rallelix.mcdplus.data.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTokenDto(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "refresh_token")
    val refreshToken: String,
)
