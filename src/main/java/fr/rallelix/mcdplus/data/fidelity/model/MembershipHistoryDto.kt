/*
 * One membership history entry read from JSON: source, type and createdAt are required strings,
 * while value, totalBurntPoints, boosters, order and burnProduct may be null.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipHistoryDto(
    @Json(name = "source") val source: String,
    @Json(name = "type") val type: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "value") val value: Int?,
    @Json(name = "totalBurntPoints") val totalBurntPoints: Int?,
    @Json(name = "boosters") val boosters: List<MembershipHistoryBoosterDto>?,
    @Json(name = "order") val order: MembershipHistoryOrderDto?,
    @Json(name = "burnProduct") val burnProduct: MembershipHistoryBurnProductDto?,
)
