/*
 * Serializable holder tying an order, restaurant and channel to a list of reward entries.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
data class BurnBodyNetwork(
    val orderRef: String,
    val restaurantId: String,
    val channel: String,
    val rewards: List<RewardBodyNetwork>
)
