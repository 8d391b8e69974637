/*
 * Holds one decoded points entry, earned or burned, with optional booster, order and burn-product
 * details.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Absent value and quantity decode as 0, and an absent rewardId decodes as -1.
 */
@Serializable
@Keep
data class EarnedAndBurnedPointsDto(
    val type: String,
    val source: String,
    val createdAt: String,
    val value: Int = 0,
    val rewardId: Int = -1,
    val quantity: Int = 0,
    val boosters: List<Booster>?,
    val order: Order?,
    val burnProduct: BurnProduct?
)
