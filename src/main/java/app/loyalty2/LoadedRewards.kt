package app.loyalty2

import app.exclusivity.reward.OrderedExclusivityRewardUiModel
import app.ui2.ValidationRows

internal data class LoadedRewards(
    val orderedRewards: List<OrderedExclusivityRewardUiModel>,
    val loyaltyExclusivityRewards: List<LoyaltyExclusivityRewardUiModel>,
) : ValidationRows() {
    /**
     * Holds each entry's exclusivityReward value, not an id, in the same order as
     * loyaltyExclusivityRewards. It is computed once, at construction.
     */
    val exclusivityRewardIds = loyaltyExclusivityRewards.mapTo(
        ArrayList(zh0.c_2.e(loyaltyExclusivityRewards, 10)),
    ) { it.exclusivityReward }

    // Only the rewards flagged as a user advantage.
    override fun emptyList() = loyaltyExclusivityRewards.filter { it.userAdvantage }

    override fun toString(): String =
        "Loaded(orderedRewards=$orderedRewards, loyaltyExclusivityRewards=$loyaltyExclusivityRewards)"
}
