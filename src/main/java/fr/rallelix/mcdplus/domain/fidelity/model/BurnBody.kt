/*
 * Groups an order reference, restaurant id, channel and reward bodies; @Keep preserves it.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import androidx.annotation.Keep

@Keep
data class BurnBody(
    val orderRef: String,
    val restaurantId: String,
    val channel: Channel,
    val rewards: List<RewardBody>,
)
