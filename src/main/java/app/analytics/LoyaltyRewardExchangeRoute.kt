/*
 * Reward exchange screen destination that shares its screen and category with the confirmation
 * route but sends only the reward name and type label, with no points cost.
 */
package app.analytics

import app.rewards.RewardType
import app.rewards.rewardTypeLabel

data class LoyaltyRewardExchangeRoute(
    val rewardName: String,
    val rewardType: RewardType
) : AnalyticsNavDestination(
    routeName = "reward_exchange_screen",
    screenName = "ExclusivityRewardExchangeFragment",
    categoryName = "loyalty_part"
) {
    init {
        addParameters(mapOf(
            "reward_name" to rewardName,
            "reward_type" to rewardTypeLabel(rewardType)
        ))
    }

    override fun toString(): String {
        return "LoyaltyExclusivityRewardExchange(rewardName=$rewardName, rewardType=$rewardType)"
    }
}
