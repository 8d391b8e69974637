/*
 * Serializable holder for a list of exclusivity reward DTOs under the key customerRewards.
 */
package fr.rallelix.mcdplus.data.loyalty.exclusivity.reward

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ExclusivityRewardsDto(
    val customerRewards: List<ExclusivityRewardDto>,
)
