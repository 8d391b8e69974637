/*
 * Exception that carries an ExclusivityRewardError value and sets no message or cause.
 */
package fr.rallelix.mcdplus.domain.loyalty.exclusivity.retrieval

import app.rewards.exchange.ExclusivityRewardError

data class ExclusivityRewardExchangeException(
    val error: ExclusivityRewardError,
) : Exception()
