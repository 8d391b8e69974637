package rewardorder

import app.rewards.Id
import app.rewards.exchange.ExclusivityRewardResult
import app.rewards.order.OrderId
import app.rewards.order.OrderStatus

/** The member's order of an exclusivity reward, as the backend reports it. */
data class RewardOrder(
    val id: OrderId,
    val rewardId: Id,
    val status: OrderStatus,
    /** How the member gets the reward: a code, or a partner form. */
    val retrieval: ExclusivityRewardResult,
)
