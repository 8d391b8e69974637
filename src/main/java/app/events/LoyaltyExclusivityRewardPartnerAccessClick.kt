/*
 * Data event that carries a reward name and its RewardType.
 */
package app.events

import app.rewards.RewardType
import app.ui2.StringUtils2

data class LoyaltyExclusivityRewardPartnerAccessClick(
    val rewardName: String,
    val rewardType: RewardType
) : StringUtils2()
