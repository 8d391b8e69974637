package app.rewards

import app.di4.Result2
import app.di4.Success

/** Available rewards together with the result of loading the user's ordered ones. */
data class RewardsResult(
    val rewards: List<ExclusivityReward>,
    val orderedRewards: Result2<List<OrderedExclusivityReward>>
) {
    /**
     * Empty rewards, with ordered rewards loaded successfully as an empty list rather than failed.
     */
    constructor(): this(emptyList(), Success(emptyList()))

    override fun toString(): String {
        return "LoyaltyExclusivityRewards(rewards=$rewards, orderedRewards=$orderedRewards)"
    }
}
