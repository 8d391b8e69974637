/*
 * JSON body that holds only the access token, read from key access_token.
 */
package fr.rallelix.mcdplus.data.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppAuthDto(
    @Json(name = "access_token") val accessToken: String
)
