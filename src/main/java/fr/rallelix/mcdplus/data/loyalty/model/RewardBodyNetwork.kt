/*
 * Holds a reward id, its burn product and a quantity for kotlinx serialization.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class RewardBodyNetwork(
    val rewardId: Int,
    val burnProduct: ProductNetwork,
    val quantity: Int
)
