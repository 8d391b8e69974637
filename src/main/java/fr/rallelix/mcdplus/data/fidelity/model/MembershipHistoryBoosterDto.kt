/*
 * Holds one booster of a history entry: a required description and an integer value.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipHistoryBoosterDto(
    @Json(name = "description") val description: String,
    @Json(name = "value") val value: Int,
)
