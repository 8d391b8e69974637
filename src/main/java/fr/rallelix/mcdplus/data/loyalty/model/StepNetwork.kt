/*
 * Pairs a point count with its products, and both fields are required when decoding.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class StepNetwork(
    val nbPoints: Int,
    val burnProducts: List<ProductNetwork>
)
