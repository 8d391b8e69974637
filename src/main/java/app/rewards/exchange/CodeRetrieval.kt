package app.rewards.exchange

/**
 * Represents code retrieval associated to an Exclusivity reward.
 *
 * @property code The code of the reward.
 * @property url URL of the code retrieval.
 */
data class CodeRetrieval(
    val code: String,
    override val url: String,
) : ExclusivityRewardResult()
