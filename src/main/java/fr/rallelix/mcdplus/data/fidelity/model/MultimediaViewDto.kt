/*
 * Multimedia entry mapped to JSON with three required string keys: ref, label and url.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultimediaViewDto(
    @Json(name = "ref")
    val ref: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "url")
    val url: String
)
