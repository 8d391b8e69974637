/*
 * Carries a reward's name and RewardType as a user event value; both fields decide equality and
 * feed a 31-based hash, name first, so equal pairs hash alike.
 */
package app.events

import app.rewards.RewardType

class LoyaltyExclusivityRewardExchangeScreen(
    val rewardName: String,
    val rewardType: RewardType
    ): UserEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyExclusivityRewardExchangeScreen) return false

        if (rewardName != other.rewardName) return false
        if (rewardType != other.rewardType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rewardName.hashCode()
        result = 31 * result + rewardType.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoyaltyExclusivityRewardExchangeScreen(rewardName=$rewardName, rewardType=$rewardType)"
    }

}
