/*
 * Sealed serializable base whose subclasses are selected by the JSON type field.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class LoyaltyProgramNetwork
