/*
 * Turns a pending exclusivity reward and its exchange result into an ExchangeState. No reward
 * gives ExchangeIdle, whatever the other arguments are. A reward without a result gives a request,
 * and a reward with a result gives a success tagged with its retrieval type.
 */
package app.ui.navigation

import app.rewards.ExclusivityReward
import app.rewards.exchange.CodeRetrieval
import app.rewards.exchange.ExclusivityRewardResult
import app.rewards.exchange.FormRetrieval
import app.ui3.ThreadUtils
import domain.loyalty.rewards.ExchangeIdle
import domain.loyalty.rewards.ExchangeRequest
import domain.loyalty.rewards.ExchangeRetrievalType
import domain.loyalty.rewards.ExchangeState
import domain.loyalty.rewards.ExchangeSuccess

object RegisterStateCombiner {

    fun combine(
        hasPendingReward: Boolean,
        pendingReward: ExclusivityReward?,
        exchangeResult: ExclusivityRewardResult?
    ): ExchangeState {
        if (pendingReward == null) {
            return ExchangeIdle
        }
        // The UI model is built only after the null check and is shared by both the request and
        // the success states.
        val model = ThreadUtils.toUiModel(pendingReward)
        if (exchangeResult == null) {
            return ExchangeRequest(
                rewardModel = model,
                hasPendingReward = hasPendingReward
            )
        }
        // This when has no else branch, so it compiles only because CodeRetrieval and
        // FormRetrieval cover every ExclusivityRewardResult; a new subtype needs a branch here.
        val retrievalType = when (exchangeResult) {
            is CodeRetrieval -> ExchangeRetrievalType.CODE
            is FormRetrieval -> ExchangeRetrievalType.FORM
        }
        return ExchangeSuccess(
            rewardModel = model,
            retrievalType = retrievalType
        )
    }
}
