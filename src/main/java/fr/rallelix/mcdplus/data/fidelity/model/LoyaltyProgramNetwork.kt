/*
 * Sealed base for loyalty program JSON models, read through its subtypes.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
sealed class LoyaltyProgramNetwork
