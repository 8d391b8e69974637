/*
 * Rewards event carrying the reward being exchanged and whether its exchange is still running;
 * toString labels it Request.
 */
package domain.loyalty.rewards

import app.compose.logo.ExclusivityRewardUiModel

data class ExchangeRequest(
    val exclusivityReward: ExclusivityRewardUiModel,
    val isExchangeInProgress: Boolean,
) : RewardsEvent() {
    override fun toString(): String {
        return "Request(exclusivityReward=$exclusivityReward, isExchangeInProgress=$isExchangeInProgress)"
    }
}
