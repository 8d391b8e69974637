/*
 * Pairs a capping group id with its maximum limit value, both read from the JSON keys of the same
 * names.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CappingGroupViewDto(
    @Json(name = "id") val id: String,
    @Json(name = "maxLimitValue") val maxLimitValue: Int
)
