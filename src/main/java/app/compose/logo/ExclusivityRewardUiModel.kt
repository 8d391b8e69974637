/*
 * Holds the data a screen needs to show one exclusivity reward: its cost in loyalty points, texts,
 * optional image, type, unavailability reason and end dates.
 */
package app.compose.logo

import app.rewards.Id
import app.rewards.RewardType
import app.rewards.UnavailableReason
import java.time.ZonedDateTime

/**
 * As a data class it compares by all eleven fields.
 */
data class ExclusivityRewardUiModel(
    val id: Id,
    val name: String,
    val loyaltyPointsCost: Int,
    val imageUrl: String?,
    val unavailableReason: UnavailableReason?,
    val legalNotice: String,
    val description: String,
    val retrievalProcess: String,
    val type: RewardType,
    val endDate: ZonedDateTime?,
    val endRetrievalDate: ZonedDateTime?,
)
