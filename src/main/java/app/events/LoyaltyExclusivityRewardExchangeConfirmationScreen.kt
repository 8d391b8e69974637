/*
 * Carries a reward's name, RewardType and loyalty point cost as a user event value. Equality and
 * the 31-based hash take all three fields in declaration order, so the same reward at another cost
 * is a distinct value.
 */
package app.events

import app.rewards.RewardType

class LoyaltyExclusivityRewardExchangeConfirmationScreen(
    val rewardName: String,
    val rewardType: RewardType,
    val loyaltyPointsCost: Int
    ): UserEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyExclusivityRewardExchangeConfirmationScreen) return false

        if (rewardName != other.rewardName) return false
        if (rewardType != other.rewardType) return false
        if (loyaltyPointsCost != other.loyaltyPointsCost) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rewardName.hashCode()
        result = 31 * result + rewardType.hashCode()
        // For an Int, hashCode is the value itself, so a cost of 50 adds exactly 50 after the
        // multiply.
        result = 31 * result + loyaltyPointsCost.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoyaltyExclusivityRewardExchangeConfirmationScreen(rewardName=$rewardName, rewardType=$rewardType, loyaltyPointsCost=$loyaltyPointsCost)"
    }

}
