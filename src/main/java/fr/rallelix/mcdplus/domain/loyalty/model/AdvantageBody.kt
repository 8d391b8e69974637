/*
 * Kept data class grouping a restaurant id, a Channel and a list of RewardBody.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import androidx.annotation.Keep

@Keep
data class AdvantageBody(
    val restaurantId: String,
    val channel: Channel,
    val rewards: List<RewardBody>,
)
