/*
 * Holds the label of a burnt product in a membership history entry.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipHistoryBurnProductDto(
    @Json(name = "label") val label: String,
)
