/*
 * Holds one loyalty program's fields, including its boosters and steps lists, as a
 * LoyaltyProgramNetwork subtype whose JSON adapter Moshi generates.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointLoyaltyProgramNetwork(
    val id: Int,
    val name: String,
    val startAt: String,
    val endAt: String,
    val maxPoints: Int,
    val hasTarget: Boolean,
    val channels: List<String>,
    val boosters: List<BoosterNetwork>,
    val steps: List<StepNetwork>,
) : LoyaltyProgramNetwork()
