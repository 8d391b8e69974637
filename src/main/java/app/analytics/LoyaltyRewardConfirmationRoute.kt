/*
 * Reward exchange confirmation screen destination in the loyalty category; its parameters add the
 * reward name, the label from rewardTypeLabel and the points cost.
 */
package app.analytics

import app.rewards.RewardType
import app.rewards.rewardTypeLabel

data class LoyaltyRewardConfirmationRoute(
    val rewardName: String,
    val rewardType: RewardType,
    val loyaltyPointsCost: Int
) : AnalyticsNavDestination(
    routeName = "reward_confirmation_screen",
    screenName = "ExclusivityRewardExchangeFragment",
    categoryName = "loyalty_part"
) {
    init {
        // fid_points keeps the Int cost, so this map mixes String and Int values.
        addParameters(mapOf(
            "reward_name" to rewardName,
            "reward_type" to rewardTypeLabel(rewardType),
            "fid_points" to loyaltyPointsCost
        ))
    }

    override fun toString(): String {
        return "LoyaltyExclusivityRewardExchangeConfirmation(rewardName=$rewardName, rewardType=$rewardType, loyaltyPointsCost=$loyaltyPointsCost)"
    }
}
