/*
 * Pairs a reward id with a chosen burn product and quantity.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import androidx.annotation.Keep

@Keep
data class RewardBody(
    val rewardId: Int,
    val burnProduct: Product,
    val quantity: Int
)
