/*
 * Holds the access_token string read from JSON, required and non-null.
 */
package fr.rallelix.mcdplus.data.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationTokenDto(
    @Json(name = "access_token")
    val accessToken: String,
)
