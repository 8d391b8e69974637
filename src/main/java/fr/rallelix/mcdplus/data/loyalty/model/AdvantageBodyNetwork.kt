/*
 * Serializable network form of an advantage body, holding a restaurant id, a channel string and
 * reward bodies, and filled by AdvantageBody.toNetwork.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdvantageBodyNetwork(
    val restaurantId: String,
    val channel: String,
    val rewards: List<RewardBodyNetwork>,
)
