/*
 * Fetches one reward by id through the service and unwraps the service's result with getOrNull, so
 * callers get either the reward or null.
 */
package app.rewards

import app.rewards.service.RewardService

/** Fetches a single reward. */
class RewardFetcher internal constructor(private val service: RewardService) {
    suspend fun fetchReward(rewardId: String): ExclusivityReward? =
        service.fetchCustomerReward(rewardId).getOrNull()
}
