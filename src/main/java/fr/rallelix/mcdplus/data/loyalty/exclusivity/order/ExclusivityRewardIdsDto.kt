/*
 * Serializable payload carrying the list of reward identifiers as strings.
 */
package fr.rallelix.mcdplus.data.loyalty.exclusivity.order

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ExclusivityRewardIdsDto(
    val rewardIds: List<String>,
)
