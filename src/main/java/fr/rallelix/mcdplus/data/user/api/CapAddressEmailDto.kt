/*
 * Moshi-decoded reply that maps the keys iRet, sMessage and sCodeTraitement to shorter names;
 * message defaults to empty.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CapAddressEmailDto(
    val response: String?,
    @Json(name = "iRet") val ret: Int?,
    @Json(name = "sMessage") val message: String? = "",
    @Json(name = "sCodeTraitement") val code: String?
)
