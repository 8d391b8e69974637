/*
 * Declares a serializable singleton LoyaltyProgramNetwork that adds no properties of its own.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data object UnknownLoyaltyProgramNetwork : LoyaltyProgramNetwork()
