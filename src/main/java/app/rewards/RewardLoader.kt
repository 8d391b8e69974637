package app.rewards

import app.analytics2.RestaurantSelector
import app.di4.Result2
import app.di4.Success
import app.rewards.order.OrderStatus
import app.rewards.service.RewardService
import user.AuthenticatedUser

/** Loads exclusivity rewards together with the user's orders of them. */
class RewardLoader internal constructor(
    private val service: RewardService,
    private val source: RestaurantSelector
) {
    /**
     * A failed rewards fetch fails the whole load. A failed orders request is only kept inside
     * RewardsResult. Orders whose reward is not in this list are dropped.
     */
    suspend fun loadRewards(userId: String): Result2<RewardsResult> = service.fetchRewardsDomain(userId).then { rewards ->
        Success(RewardsResult(rewards, filterRewards(userId, rewards)))
    }

    /**
     * No current user, or an error while fetching one, gives an empty successful result instead of
     * a failure.
     */
    suspend fun loadAvailableRewards() = fetchSource()?.let { customer -> loadRewards(customer.id) }
        ?: Success(RewardsResult())

    /** Pairs the in-progress or completed orders of the user with [userId] with the matching [rewards]. */
    suspend fun filterRewards(
        userId: String,
        rewards: List<ExclusivityReward>
    ): Result2<List<OrderedExclusivityReward>> = service.requestRewardOrders(userId)
        .map { orders ->
            orders
                .filter { order ->
                    order.status in
                            setOf(
                                OrderStatus.FORM_IN_PROGRESS,
                                OrderStatus.COMPLETED
                            )
                }
                .mapNotNull { order ->
                    rewards.firstOrNull { it.id == order.rewardId }?.let { reward ->
                        OrderedExclusivityReward(order.id, reward, order.retrieval, order.status)
                    }
                }
        }

    /** Fetches the current user, or null if that fails. */
    private suspend fun fetchSource(): AuthenticatedUser? =
        runCatching {
            source.fetch()
        }
            .getOrNull()
}
