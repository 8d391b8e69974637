/*
 * Exclusivity-rewards state once loading has produced both the ordered rewards and the loyalty
 * rewards; rewardItems exposes only the entries whose userAdvantage is true.
 */
package app.loyalty2

import app.exclusivity.reward.OrderedExclusivityRewardUiModel
import app.shared.ExclusivityRewardsState

internal data class LoadedRewards(
    val orderedRewards: List<OrderedExclusivityRewardUiModel>,
    val loyaltyExclusivityRewards: List<LoyaltyExclusivityRewardUiModel>,
) : ExclusivityRewardsState() {
    /**
     * Computed once at construction, in the same order as loyaltyExclusivityRewards; as a body
     * property it takes no part in equals, hashCode or copy.
     */
    val exclusivityRewardIds = loyaltyExclusivityRewards.map { it.exclusivityReward }

    // Only the rewards flagged as a user advantage.
    override fun rewardItems() = loyaltyExclusivityRewards.filter { it.userAdvantage }

    override fun toString(): String =
        "Loaded(orderedRewards=$orderedRewards, loyaltyExclusivityRewards=$loyaltyExclusivityRewards)"
}
