/*
 * Holds a reward id with its burnProduct and quantity as plain values.
 */
package fr.rallelix.mcdplus.data.fidelity.model

data class RewardBodyNetwork(
    val rewardId: Int,
    val burnProduct: ProductNetwork,
    val quantity: Int
)
