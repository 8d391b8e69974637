/*
 * Holds a points-based loyalty program, with its boosters, steps and channels, decoded with
 * kotlinx.serialization.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "points" is the discriminator value that picks this subclass when a LoyaltyProgramNetwork is
 * decoded polymorphically.
 */
@Serializable
@SerialName("points")
data class PointLoyaltyProgramNetwork(
    val id: Int,
    val activated: Boolean,
    val name: String,
    val startAt: String,
    val endAt: String,
    val maxPoints: Int,
    val hasTarget: Boolean,
    val channels: List<String>,
    val boosters: List<BoosterNetwork>,
    val steps: List<StepNetwork>
) : LoyaltyProgramNetwork()
