/*
 * Maps a serialized membership-history booster entry, a description text and an integer value,
 * onto a Kotlin object.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MembershipHistoryBoosterDto(
    @SerialName("description")
    val description: String,
    @SerialName("value")
    val value: Int
)
