package app.rewards.exchange

/**
 * Contains the Exclusivity rewards exchange result.
 *
 * @property retrieval The exclusivity reward retrieval content.
 */
data class ExclusivityRewardExchangeResult(
    val retrieval: ExclusivityRewardResult,
)
