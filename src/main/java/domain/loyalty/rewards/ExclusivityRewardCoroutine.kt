package domain.loyalty.rewards

import app.events.LoyaltyExclusivityRewardExchangeConfirmationScreen
import app.events.LoyaltyExclusivityRewardExchangeScreen

import app.rewards.exchange.ExclusivityRewardError

import fr.rallelix.mcdplus.domain.loyalty.exclusivity.retrieval.ExclusivityRewardExchangeException

import kotlinx.coroutines.flow.update

import app.di4.Failure
import app.di4.Success

/**
 * Exchanges the current reward: on success stores the retrieval and tracks the confirmation,
 * on failure clears the in-progress flag and sends the error.
 */
suspend fun ExclusivityRewardViewModel.exchangeReward() {
    val result = rewardsLocalSource.exchange(rewardId)
    // Success and Failure are checked separately. Any other result changes no state and sends
    // nothing.
    if (result is Success) {
        result.value.let { exchangeResult ->
            exchangeState.update {
                // Replaces any earlier retrieval with this one.
                exchangeResult.retrieval
            }
            // Tracking is skipped when no reward is selected, but the retrieval is still stored.
            selectedReward.value?.run {
                analyticsTracker.track(
                    LoyaltyExclusivityRewardExchangeConfirmationScreen(
                        name,
                        type,
                        loyaltyPointsCost,
                    ),
                )
            }
        }
    }
    if (result is Failure) {
        val error = result.error
        // Only the failure path clears the in-progress flag here. On success the flag is left as
        // it was.
        exchangeInProgress.update {
            false
        }
        // Errors of any other type are reported as UNKNOWN.
        val exception = error as? ExclusivityRewardExchangeException
        events.send(
            AncvErrorCode(exception?.error ?: ExclusivityRewardError.UNKNOWN),
        )
    }
}

/**
 * Loads the current reward and tracks its screen, or sends [RewardNotFound] when there is none.
 */
suspend fun ExclusivityRewardViewModel.fetchReward() {
    // When nothing is fetched, selectedReward keeps its previous value.
    rewardFetcher.fetchReward(rewardId)?.let { selectedReward ->
        this.selectedReward.update {
            selectedReward
        }
        analyticsTracker.track(
            LoyaltyExclusivityRewardExchangeScreen(selectedReward.name, selectedReward.type),
        )
    } ?: events.send(
        RewardNotFound,
    )
}
