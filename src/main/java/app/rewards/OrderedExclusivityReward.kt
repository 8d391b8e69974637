/*
 * Joins one order's id, retrieval result and status with the full reward it refers to, as
 * RewardLoader.filterRewards builds it.
 */
package app.rewards

import app.rewards.exchange.ExclusivityRewardResult
import app.rewards.order.OrderId
import app.rewards.order.OrderStatus

/** A reward ordered by the user. */
data class OrderedExclusivityReward(
    val id: OrderId,
    val reward: ExclusivityReward,
    val retrieval: ExclusivityRewardResult,
    val status: OrderStatus
) {
    override fun toString(): String {
        return "OrderedExclusivityReward(id=$id, reward=$reward, retrieval=$retrieval, status=$status)"
    }
}
