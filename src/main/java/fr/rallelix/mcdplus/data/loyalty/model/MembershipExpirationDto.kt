/*
 * Serializable pairing of a nullable date string with a point count.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MembershipExpirationDto(val date: String?, val nbPoints: Int)
