/*
 * Data class holding a reward's name, RewardType and completion flag; all three take part in
 * equality.
 */
package app.events

import app.rewards.RewardType
import app.ui2.StringUtils2

data class LoyaltyOrderedExclusivityClick(
    val rewardName: String,
    val rewardType: RewardType,
    val isCompleted: Boolean
) : StringUtils2()
