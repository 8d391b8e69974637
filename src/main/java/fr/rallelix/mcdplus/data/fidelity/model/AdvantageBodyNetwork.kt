/*
 * Request body holding a restaurant id, a channel string and a reward list, serialized by
 * AdvantageBodyNetworkJsonAdapter.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class AdvantageBodyNetwork(
    val restaurantId: String,
    val channel: String,
    val rewards: List<RewardBodyNetwork>,
)
