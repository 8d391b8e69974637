/*
 * Serializable payload of membership ids; @Keep retains the class under code shrinking.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LoyaltyProgramDeletionDto(val membershipIds: List<Int>)
