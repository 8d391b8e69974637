/*
 * Rewards event for a finished exchange, pairing the exchanged reward with an
 * AnimationBookingDetailsLayout value; toString labels it Success.
 */
package domain.loyalty.rewards

import app.compose.logo.ExclusivityRewardUiModel

data class ExchangeSuccess(
    val exclusivityReward: ExclusivityRewardUiModel,
    val type: AnimationBookingDetailsLayout,
) : RewardsEvent() {
    override fun toString(): String {
        return "Success(exclusivityReward=$exclusivityReward, type=$type)"
    }
}
