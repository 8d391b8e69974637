/*
 * Groups a restaurant id and a channel with a list of RewardBody entries.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import androidx.annotation.Keep

@Keep
data class AdvantageBody(
    val restaurantId: String,
    val channel: Channel,
    val rewards: List<RewardBody>
)
