/*
 * Serializable model of one loyalty reward, with its point count, dates kept as strings, and the
 * products, restaurants, channels and consumption entries attached to it.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * When decoding, absent nullable fields become null and absent lists become empty lists.
 */
@Serializable
@Keep
data class RewardNetwork(
    val id: Int,
    val label: String? = null,
    val membershipId: Int,
    val createdAt: String,
    val expiresAt: String? = null,
    val usedAt: String? = null,
    val nbPoints: Int,
    val burnProducts: List<ProductNetwork> = listOf(),
    val restaurants: List<String> = listOf(),
    val channels: List<String> = listOf(),
    val consumption: List<RewardConsumptionNetwork> = listOf()
)
