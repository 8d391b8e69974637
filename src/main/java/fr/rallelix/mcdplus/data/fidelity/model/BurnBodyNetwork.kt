/*
 * Holds an order reference, restaurant id, channel and reward list; none is nullable and none has
 * a default.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BurnBodyNetwork(
    val orderRef: String,
    val restaurantId: String,
    val channel: String,
    val rewards: List<RewardBodyNetwork>,
)
