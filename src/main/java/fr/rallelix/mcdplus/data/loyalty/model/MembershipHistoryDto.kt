/*
 * Holds one loyalty membership history entry for kotlinx.serialization; value, totalBurntPoints
 * and the nested booster, order and burnProduct objects may be JSON null.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class MembershipHistoryDto(
    val source: String,
    val type: String,
    val createdAt: String,
    val value: Int?,
    val totalBurntPoints: Int?,
    val boosters: List<MembershipHistoryBoosterDto>?,
    val order: MembershipHistoryOrderDto?,
    val burnProduct: MembershipHistoryBurnProductDto?,
)
