/*
 * Condition value pairing a reward UI model with its ExclusivityRewardResult, compared field by
 * field as a data class.
 */
package domain.loyalty.rewards

import app.navigation5.AbstractCondition

import app.rewards.exchange.ExclusivityRewardResult

import app.compose.logo.ExclusivityRewardUiModel

data class OpenRewardRetrieval(
    val reward: ExclusivityRewardUiModel,
    val retrieval: ExclusivityRewardResult,
) : AbstractCondition()
